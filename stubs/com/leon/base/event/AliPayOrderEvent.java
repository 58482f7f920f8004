package com.leon.base.event;

/** Stand-in for the maker's base library (com.leon.base, not served): an Alipay order made by the billing stand-in. */
public class AliPayOrderEvent {
    private final String oderInfo;

    public AliPayOrderEvent(String oderInfo) {
        this.oderInfo = oderInfo;
    }

    public String getOderInfo() {
        return oderInfo;
    }
}
