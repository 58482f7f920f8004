package com.leon.base.base;

import android.content.Context;

/** Stand-in for the maker's base library (com.leon.base, not served): the same centred dialog. */
public abstract class BaseCenter2Dialog extends BaseCenterDialog {

    public BaseCenter2Dialog(Context context) {
        super(context);
    }
}
