package com.leon.base.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.HttpUtils;
import com.leon.base.widget.MyToast;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): a feedback form whose text
 * goes to the server.
 */
public class FeedbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText content = new EditText(this);
        content.setHint("请输入您的意见或建议");
        layout.addView(content);
        Button submit = new Button(this);
        submit.setText("提交");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = content.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    MyToast.show(FeedbackActivity.this, "请输入反馈内容");
                    return;
                }
                HttpUtils.getInstance().feedback(FeedbackActivity.this, text, new OnHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        MyToast.show(FeedbackActivity.this, "感谢您的反馈");
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        MyToast.show(FeedbackActivity.this, e.getMessage());
                    }
                });
            }
        });
        layout.addView(submit);
        setContentView(layout);
    }
}
