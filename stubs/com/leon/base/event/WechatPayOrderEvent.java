package com.leon.base.event;

import com.leon.base.model.WxPayInfo;

/** Stand-in for the maker's base library (com.leon.base, not served): a WeChat Pay order made by the billing stand-in. */
public class WechatPayOrderEvent {
    private final WxPayInfo wxPayInfo;

    public WechatPayOrderEvent(WxPayInfo wxPayInfo) {
        this.wxPayInfo = wxPayInfo;
    }

    public WxPayInfo getWxPayInfo() {
        return wxPayInfo;
    }
}
