/*
 * Callback that reports the index of the chosen VIP option.
 */
package com.zensalia.xkkxfz.listener;

public interface OnVipItemSelectListener {
    void onItemSelect(int i);
}
