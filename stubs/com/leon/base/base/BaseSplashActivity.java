package com.leon.base.base;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.leon.base.utils.HttpUtils;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): the splash template. The
 * splash ad is a stand-in that shows no ad, so the splash waits SPLASH_TIME and then goes home.
 */
public abstract class BaseSplashActivity extends BaseActivity {
    public static final long SPLASH_TIME = 3000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable goHome = new Runnable() {
        @Override
        public void run() {
            goHome();
        }
    };

    protected void splashInit(Application app, FrameLayout adLayout, String appName) {
        HttpUtils.getInstance().adConfig(app);
        handler.postDelayed(goHome, SPLASH_TIME);
    }

    protected void clearSplashInit() {
        handler.removeCallbacks(goHome);
    }

    protected abstract void goHome();

    @Override
    protected void onDestroy() {
        clearSplashInit();
        super.onDestroy();
    }
}
