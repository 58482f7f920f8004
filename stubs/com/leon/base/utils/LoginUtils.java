package com.leon.base.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.leon.base.listener.OnHttpListener;

/**
 * Stand-in for the sign-in service (not rebuilt here): it signs nobody in. A sign-in would answer
 * onSuccess with the user as JSON (name, avatar).
 */
public class LoginUtils {
    private static final LoginUtils instance = new LoginUtils();

    public static LoginUtils getInstance() {
        return instance;
    }

    public void login(Context context, final OnHttpListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new Exception("登录服务暂不可用"));
            }
        });
    }
}
