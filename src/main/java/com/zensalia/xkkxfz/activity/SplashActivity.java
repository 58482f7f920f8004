/*
 * Splash screen that, on first launch, asks the user to accept an agreement before the splash flow
 * begins. Once SPUtils has stored the agreement, later launches start splashInit and the progress
 * bar at once. goHome opens HomeActivity, records that the splash has finished, and closes this
 * screen.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.leon.base.ad.AdSparkUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.base.BaseSplashActivity;
import com.leon.base.dialog.UserAgreeDialog;
import com.leon.base.listener.OnUserAgreeListener;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.SplashProgressBarView;
import com.zensalia.xkkxfz.App;
import com.zensalia.xkkxfz.R;

/**
 * 启动页
 */
public class SplashActivity extends BaseSplashActivity {

    @BindView(R.id.ad_layout)
    FrameLayout ad_layout;
    @BindView(R.id.splash_pv)
    SplashProgressBarView splash_pv;

    private UserAgreeDialog userAgreeDialog;

    @Override
    protected void initDialogs() {
        // initViews shows this dialog, so initDialogs must run before initViews or show would meet
        // a null dialog.
        userAgreeDialog = new UserAgreeDialog(this, new OnUserAgreeListener() {
            @Override
            public void onAgreen() {
                // The agreement is saved before the splash starts, so the next launch skips the
                // dialog.
                SPUtils.getInstance(SplashActivity.this).setUserAgree(true);
                splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
                splash_pv.start();
            }

            @Override
            public void onRefuse() {

            }
        });
    }

    @Override
    protected void shieldCloseAd() {
        // The ad area is hidden, then the splash state is cleared and started again, with
        // splash_pv restarted along with it.
        ad_layout.setVisibility(View.GONE);
        clearSplashInit();
        splashInit(BaseApp.app, ad_layout, getResources().getString(R.string.app_name));
        splash_pv.start();
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Only the stored agreement flag decides between showing the dialog and starting the
        // splash straight away.
        if(!SPUtils.getInstance(this).getUserAgree()) {
            userAgreeDialog.show();
        } else {
            splashInit(App.app, ad_layout, getResources().getString(R.string.app_name));
            splash_pv.start();
        }
    }

    @Override
    protected void goHome() {
        // The ad helper is set up before HomeActivity opens; the splash-finished flag is saved
        // before finish.
        AdSparkUtils.getInstance().initAdSpark(SplashActivity.this);
        startActivity(HomeActivity.class);
        SPUtils.getInstance(SplashActivity.this).setSplashFinish(true);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splash_pv.stop();
        // This assumes initDialogs has run, since the dialog field is otherwise null.
        userAgreeDialog.onDestory();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_splash;
    }
}
