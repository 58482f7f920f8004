package com.leon.base.model;

/** Stand-in for the maker's base library (com.leon.base, not served): the fields of a WeChat Pay order. */
public class WxPayInfo {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String packageValue;
    public String noncestr;
    public String timestamp;
    public String sign;
}
