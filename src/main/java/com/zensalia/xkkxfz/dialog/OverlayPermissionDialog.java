/*
 * Centered dialog about the overlay permission, with a title line and cancel and confirm buttons.
 * getViewId names the layout, and init looks up the views and points both buttons at this dialog's
 * single onClick. That handler tells the optional OnYesNoListener which button was pressed, then
 * dismisses.
 */
package com.zensalia.xkkxfz.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.leon.base.base.BaseCenter2Dialog;
import com.leon.base.listener.OnYesNoListener;
import com.zensalia.xkkxfz.R;

/** 悬浮窗授权弹窗 */
public class OverlayPermissionDialog extends BaseCenter2Dialog implements View.OnClickListener {
    private TextView title_tv;
    private TextView cancel_tv, confirm_tv;
    private OnYesNoListener onYesNoListener;

    public OverlayPermissionDialog(Context context, OnYesNoListener onYesNoListener) {
        super(context);
        this.onYesNoListener = onYesNoListener;
    }

    @Override
    protected void init() {
        title_tv = findViewById(R.id.title_tv);
        cancel_tv = findViewById(R.id.cancel_tv);
        cancel_tv.setOnClickListener(this);
        confirm_tv = findViewById(R.id.confirm_tv);
        confirm_tv.setOnClickListener(this);
    }

    /**
     * Does nothing until init has found title_tv, so a title set before then is dropped.
     */
    public void setTitle(String title) {
        if (title_tv != null)
            title_tv.setText(title);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The listener runs before dismiss, so its callback sees the dialog still showing.
        if (id == R.id.cancel_tv) {
            if (onYesNoListener != null)
                onYesNoListener.onCancel();
            dismiss();
        } else if (id == R.id.confirm_tv) {
            if (onYesNoListener != null)
                onYesNoListener.onConfirm();
            dismiss();
        }
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_overlay_permission;
    }
}
