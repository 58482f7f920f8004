package com.leon.base.base;

/** Stand-in for the maker's base library (com.leon.base, not served): a server answer. */
public class BaseResult {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
