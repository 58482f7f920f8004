package com.leon.base.ad;

import android.app.Activity;
import android.widget.FrameLayout;

/** Stand-in for the feed ad SDK (not rebuilt here): it puts no ad into the layout. */
public class AdXinXiLiuUtils {
    private static final AdXinXiLiuUtils instance = new AdXinXiLiuUtils();

    public static AdXinXiLiuUtils getInstance() {
        return instance;
    }

    public void showAd(Activity activity, String adId, FrameLayout adLayout) {
    }
}
