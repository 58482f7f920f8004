package com.leon.base.listener;

/** Stand-in for the maker's base library (com.leon.base, not served): the answer of a server call. */
public interface OnHttpListener {
    void onSuccess(String result);

    void onError(Throwable e);
}
