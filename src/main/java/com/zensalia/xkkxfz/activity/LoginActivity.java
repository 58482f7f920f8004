/*
 * Signs the user in through LoginUtils when the login button is tapped. On success the JSON answer
 * is parsed for name and avatar, and these are stored in SPUtils with the login flag. The activity
 * then closes with RESULT_OK so the caller can refresh. On error the exception's message is shown
 * in result_tv and the screen stays open.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leon.base.base.BaseActivity;
import com.leon.base.listener.OnHttpListener;
import com.leon.base.utils.LoginUtils;
import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.R;

/** 登录: a sign-in saves the user and closes with RESULT_OK; anything else is shown. */
public class LoginActivity extends BaseActivity {
    private TextView result_tv;

    @Override
    protected int getViewId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        result_tv = findViewById(R.id.result_tv);
        findViewById(R.id.login_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginUtils.getInstance().login(LoginActivity.this, new OnHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        // The answer must be a JSON object with string fields name and avatar; if
                        // a field is absent, get returns null and getAsString throws.
                        JsonObject user = JsonParser.parseString(result).getAsJsonObject();
                        SPUtils.getInstance(LoginActivity.this).setLoginSuccess(true);
                        SPUtils.getInstance(LoginActivity.this).setUserName(user.get("name").getAsString());
                        SPUtils.getInstance(LoginActivity.this).setUserAvatar(user.get("avatar").getAsString());
                        // The result is set before finish so that it is delivered to the activity
                        // that started this one for a result.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        result_tv.setText(e.getMessage());
                    }
                });
            }
        });
    }
}
