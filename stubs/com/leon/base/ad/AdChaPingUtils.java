package com.leon.base.ad;

/** Stand-in for the interstitial ad SDK (not rebuilt here): it shows no ad. */
public class AdChaPingUtils {
    private static final AdChaPingUtils instance = new AdChaPingUtils();

    public static AdChaPingUtils getInstance() {
        return instance;
    }

    public void onDestory() {
    }
}
