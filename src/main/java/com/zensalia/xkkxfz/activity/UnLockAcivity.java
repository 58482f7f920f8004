/*
 * Opens an unlock dialog that offers membership, a rewarded ad or closing, and every choice ends
 * by finishing this activity. The type and position extras read in initViews are carried unchanged
 * into the UnLockAdRewardEvent. That event is posted when the ad reward is earned, so a subscriber
 * elsewhere can tell which item to unlock.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.leon.base.ad.IncentiveAdUtils;
import com.leon.base.base.BaseActivity;
import com.leon.base.listener.OnIncentiveAdListener;
import com.leon.base.utils.SPUtils;
import com.leon.base.widget.MyToast;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.dialog.UnLockDialog;
import com.zensalia.xkkxfz.event.UnLockAdRewardEvent;
import com.zensalia.xkkxfz.listener.OnUnLockListener;

import org.greenrobot.eventbus.EventBus;

/**
 * @des:提示解锁广告的
 */
public class UnLockAcivity extends BaseActivity {

    private UnLockDialog unLockDialog;
    /**
     * Both default to 0 when the starting intent lacks the extra.
     */
    private int type,position;

    @Override
    protected void initDialogs() {
        unLockDialog = new UnLockDialog(this, new OnUnLockListener() {
            @Override
            public void onVip() {
                Intent intent = new Intent(UnLockAcivity.this, VipActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAd() {
                showAd();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
    }

    private void showAd() {
        // The ad slot id comes from stored preferences, and the activity finishes after the ad
        // closes whether or not the reward was earned.
        IncentiveAdUtils.getInstance().incentiveAd(this, SPUtils.getInstance(this).getUnLockAdId(), new OnIncentiveAdListener() {
            @Override
            public void onIncentiveAdClose(boolean isSuccess) {
                if (isSuccess){
                    MyToast.show(UnLockAcivity.this,"成功领取奖励");
                    // Posted only on a successful close; an unsuccessful close just shows a toast.
                    EventBus.getDefault().post(new UnLockAdRewardEvent(type,position));
                }else {
                    MyToast.show(UnLockAcivity.this,"激励广告播放完成才可领取奖励");
                }
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        // This call replaces the flags set by the one above, leaving full screen with hidden
        // navigation and sticky immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY );
    }

    @Override
    protected void initViews() {
        type = getIntent().getIntExtra("type", 0);
        position = getIntent().getIntExtra("position", 0);
        Log.d("unlock_aty","type " + type + " , position " + position);
        // Relies on initDialogs having already created unLockDialog.
        unLockDialog.show();
    }

    @Override
    protected int getViewId() {
        return R.layout.activity_unlock;
    }
}
