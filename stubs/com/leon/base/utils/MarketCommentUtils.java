package com.leon.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.leon.base.widget.MyToast;

/** Stand-in for the maker's base library (com.leon.base, not served): opens the app's market page. */
public class MarketCommentUtils {
    private static final MarketCommentUtils instance = new MarketCommentUtils();

    public static MarketCommentUtils getInstance() {
        return instance;
    }

    public void marketComment(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivityForResult(intent, 1001);
        } catch (ActivityNotFoundException e) {
            MyToast.show(activity, "没有找到应用市场");
        }
    }
}
