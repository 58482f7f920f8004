package com.leon.base.event;

/** Stand-in for the maker's base library (com.leon.base, not served): how a WeChat payment ended. */
public class WxPayResultEvent {
    private final boolean success;

    public WxPayResultEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
