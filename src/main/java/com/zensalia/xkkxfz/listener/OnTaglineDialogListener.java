/*
 * Callback that a tagline dialog calls after its text is saved.
 */
package com.zensalia.xkkxfz.listener;

public interface OnTaglineDialogListener {
    void onSave();
}
