/*
 * Unlock prompt with three actions: close, ad and VIP. Each one reports to the optional
 * OnUnLockListener and then dismisses the dialog. The ad button is shown or hidden from a flag
 * read through SPUtils.
 */
package com.zensalia.xkkxfz.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenterDialog;
import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.listener.OnUnLockListener;

/** 解锁弹窗 */
public class UnLockDialog extends BaseCenterDialog {
    @BindView(R.id.ad_iv)
    ImageView ad_iv;

    private OnUnLockListener onUnLockListener;

    public UnLockDialog(Context context, OnUnLockListener onUnLockListener) {
        super(context);
        this.onUnLockListener = onUnLockListener;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        // INVISIBLE rather than GONE keeps the hidden ad image's space in the layout, so the other
        // buttons stay in place.
        ad_iv.setVisibility(SPUtils.getInstance(getContext()).getUnLockAdShow() ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.close_iv)
    public void closeClick() {
        if (onUnLockListener != null)
            onUnLockListener.onClose();
        dismiss();
    }

    @OnClick(R.id.ad_iv)
    public void adClick() {
        if (onUnLockListener != null)
            onUnLockListener.onAd();
        dismiss();
    }

    @OnClick(R.id.vip_iv)
    public void vipClick() {
        if (onUnLockListener != null)
            onUnLockListener.onVip();
        dismiss();
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_unlock;
    }
}
