package com.leon.base.shield;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): checks after which ads close.
 * Developer options on, USB debugging on or no SIM card post ShieldCloseAdEvent.
 */
public class ShieldUtils {
    private static final ShieldUtils instance = new ShieldUtils();

    public static ShieldUtils getInstance() {
        return instance;
    }

    public void developerMode(Context context) {
        shieldIf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1);
    }

    public void adbMode(Context context) {
        shieldIf(Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1);
    }

    public void simCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        shieldIf(manager.getSimState() == TelephonyManager.SIM_STATE_ABSENT);
    }

    private void shieldIf(boolean shield) {
        if (shield) {
            EventBus.getDefault().post(new ShieldCloseAdEvent());
        }
    }

    /** Screen-recording and app-running detection: plain, they detect nothing here. */
    public void screenRecord(Activity activity) {
    }

    public void appRunningRecordDetect(Context context) {
    }

    public void stopAppRunningRecordDetect() {
    }
}
