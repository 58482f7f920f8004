/*
 * Starts payments with the WeChat Pay and Alipay SDKs. wxPay copies a WxPayInfo into a PayReq and
 * sends it to WeChat. WeChat's answer comes back later in WXPayEntryActivity as a
 * WxPayResultEvent. If the send itself fails, a failure event is posted here instead. aliPay runs
 * Alipay's blocking PayTask on a new thread and maps its resultStatus to one of three listener
 * callbacks.
 */
package com.zensalia.xkkxfz.utils;

import android.app.Activity;
import android.content.Context;

import com.alipay.sdk.app.PayTask;
import com.leon.base.event.WxPayResultEvent;
import com.leon.base.model.WxPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/** Hands orders to WeChat Pay and to Alipay. */
public class WxAliUtils {
    private static final WxAliUtils instance = new WxAliUtils();

    public static WxAliUtils getInstance() {
        return instance;
    }

    /** WeChat answers through WXPayEntryActivity; when it can't take the order, the payment fails here. */
    public void wxPay(Context context, WxPayInfo info) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, info.appid);
        // The appid is registered with WeChat before any request is sent.
        api.registerApp(info.appid);
        PayReq req = new PayReq();
        req.appId = info.appid;
        req.partnerId = info.partnerid;
        req.prepayId = info.prepayid;
        req.packageValue = info.packageValue;
        req.nonceStr = info.noncestr;
        req.timeStamp = info.timestamp;
        req.sign = info.sign;
        // When sendReq returns false, the request never reached WeChat and no answer will come
        // through WXPayEntryActivity, so the false result is posted here so that subscribers still
        // hear back.
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new WxPayResultEvent(false));
        }
    }

    /** PayTask blocks, so it runs off the main thread; the listener is called on that thread. */
    public void aliPay(final Activity activity, final String orderInfo, final OnAlipayResultListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument asks PayTask to show its own loading indicator while paying.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                String status = result.get("resultStatus");
                // 9000 is success, 8000 means the payment is still being processed, and anything
                // else is an error, including a missing status, which gives null and matches
                // neither code.
                if ("9000".equals(status)) {
                    listener.onAlipaySuccess();
                } else if ("8000".equals(status)) {
                    listener.onAlipaying();
                } else {
                    listener.onAlipayError();
                }
            }
        }).start();
    }

    public interface OnAlipayResultListener {
        void onAlipaySuccess();

        void onAlipayError();

        void onAlipaying();
    }
}
