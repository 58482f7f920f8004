/*
 * Callbacks for an unlock prompt: become VIP, watch ad, close.
 */
package com.zensalia.xkkxfz.listener;

public interface OnUnLockListener {
    void onVip();

    void onAd();

    void onClose();
}
