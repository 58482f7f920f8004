package com.leon.base.listener;

/** Stand-in for the maker's base library (com.leon.base, not served). */
public interface OnUserAgreeListener {
    void onAgreen();

    void onRefuse();
}
