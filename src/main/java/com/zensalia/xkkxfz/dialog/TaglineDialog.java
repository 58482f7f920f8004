/*
 * Dialog for editing the saved tagline text. init binds the views, fills the field from
 * WatchSPUtils and keeps the soft keyboard hidden without resizing the window. saveClick writes
 * the trimmed text back and tells the listener. Touching outside the dialog or pressing back also
 * closes it.
 */
package com.zensalia.xkkxfz.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.base.BaseCenter2Dialog;
import com.leon.base.widget.MyToast;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.listener.OnTaglineDialogListener;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

/** 签名弹窗 */
public class TaglineDialog extends BaseCenter2Dialog {
    @BindView(R.id.content_et)
    EditText content_et;

    private OnTaglineDialogListener onTaglineDialogListener;

    public TaglineDialog(Context context, OnTaglineDialogListener onTaglineDialogListener) {
        super(context);
        this.onTaglineDialogListener = onTaglineDialogListener;

        setCanceledOnTouchOutside(true);//触摸悬浮区域后弹窗消失
        setCancelable(true);//返回键有效
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        content_et.setText(WatchSPUtils.getInstance().getTaglineContent());
        // ADJUST_NOTHING stops the keyboard from resizing or panning the dialog window, and
        // STATE_HIDDEN keeps the keyboard closed when the dialog opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @OnClick(R.id.save_tv)
    public void saveClick() {
        // Trimming makes input of only spaces count as empty, so a blank tagline is never saved;
        // instead a toast asks for content and the dialog stays open.
        String content = content_et.getText().toString().trim();
        if (!TextUtils.isEmpty(content)) {
            WatchSPUtils.getInstance().setTaglineContent(content);
            if (onTaglineDialogListener != null)
                onTaglineDialogListener.onSave();
            dismiss();
        } else
            MyToast.show(getContext(), "请编辑签名内容");
    }

    @Override
    protected int getViewId() {
        return R.layout.dialog_tagline;
    }
}
