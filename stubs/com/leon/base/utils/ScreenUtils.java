package com.leon.base.utils;

import android.content.Context;

/** Stand-in for the maker's base library (com.leon.base, not served). */
public class ScreenUtils {
    private static final ScreenUtils instance = new ScreenUtils();

    public static ScreenUtils getInstance() {
        return instance;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
