package com.leon.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.leon.base.listener.OnUserAgreeListener;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): the user agreement, with
 * agree and refuse. It cannot be dismissed any other way.
 */
public class UserAgreeDialog extends Dialog {

    public UserAgreeDialog(Context context, final OnUserAgreeListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 40, 40, 40);
        TextView text = new TextView(context);
        text.setText("欢迎使用！请阅读并同意《用户协议》和《隐私政策》后开始使用。");
        layout.addView(text);
        layout.addView(button(context, "同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgreen();
                dismiss();
            }
        }));
        layout.addView(button(context, "不同意", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRefuse();
            }
        }));
        setContentView(layout);
    }

    private static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    public void onDestory() {
        dismiss();
    }
}
