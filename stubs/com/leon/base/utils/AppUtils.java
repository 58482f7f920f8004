package com.leon.base.utils;

import android.content.Context;

import com.leon.base.event.ProxyEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): the agreement pages, posted
 * as ProxyEvent with the url from the ad config, and the billing calls, which go to the server
 * stand-in.
 */
public class AppUtils {
    private static final AppUtils instance = new AppUtils();

    public static AppUtils getInstance() {
        return instance;
    }

    private void proxy(Context context, String title) {
        EventBus.getDefault().post(new ProxyEvent(title, SPUtils.getInstance(context).getUrl(title)));
    }

    public void yongHuXieYi(Context context) {
        proxy(context, "用户协议");
    }

    public void yinSiZhengCe(Context context) {
        proxy(context, "隐私政策");
    }

    public void sdkList(Context context) {
        proxy(context, "SDK清单");
    }

    public void gongXiangQingDan(Context context) {
        proxy(context, "共享清单");
    }

    public void huiYuanFuWuXieYi(Context context) {
        proxy(context, "会员服务协议");
    }

    public void wechatPayOrder(Context context, long vipId) {
        HttpUtils.getInstance().payOrder(vipId, true);
    }

    public void aliPayOrder(Context context, long vipId) {
        HttpUtils.getInstance().payOrder(vipId, false);
    }

    /** Ad tracking of a payment; the stand-in tracks nothing. */
    public void vipPayEventAdSpark(Context context) {
    }
}
