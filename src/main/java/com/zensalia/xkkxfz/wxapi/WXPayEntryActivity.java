/*
 * Receives WeChat's answer to a payment. onCreate hands the launching intent to the WeChat API,
 * which calls back onResp. onResp turns a pay response into a WxPayResultEvent and closes the
 * screen. If the intent is not one the API can handle, the screen closes at once.
 */
package com.zensalia.xkkxfz.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.leon.base.event.WxPayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/** WeChat opens this screen with its answer to a payment. */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only ERR_OK counts as paid; a cancellation and an error both post false.
            EventBus.getDefault().post(new WxPayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        // The screen closes after every response type, not only after payments.
        finish();
    }
}
