package com.leon.base.base;

import android.app.Application;

/** Stand-in for the maker's base library (com.leon.base, not served): the application base. */
public class BaseApp extends Application {
    public static BaseApp app;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
    }

    /** Closes the ad SDK's screens; the ad stand-ins open none. */
    public void finishAllAdActivity() {
    }
}
