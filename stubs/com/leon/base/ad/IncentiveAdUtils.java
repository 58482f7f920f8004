package com.leon.base.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.leon.base.listener.OnIncentiveAdListener;

/**
 * Stand-in for the rewarded ad SDK (not rebuilt here): it shows no ad and reports it as watched to
 * the end once it closes, so the reward path runs.
 */
public class IncentiveAdUtils {
    private static final IncentiveAdUtils instance = new IncentiveAdUtils();

    public static IncentiveAdUtils getInstance() {
        return instance;
    }

    public void incentiveAd(Activity activity, String adId, final OnIncentiveAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onIncentiveAdClose(true);
            }
        });
    }
}
