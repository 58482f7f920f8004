/*
 * Shows the signed-in user's avatar and name, which LoginActivity stored through SPUtils.
 */
package com.zensalia.xkkxfz.activity;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.leon.base.base.BaseActivity;
import com.leon.base.utils.SPUtils;
import com.zensalia.xkkxfz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/** 账号: the signed-in user's avatar and name. */
public class AccountActivity extends BaseActivity {

    @Override
    protected int getViewId() {
        return R.layout.activity_account;
    }

    @Override
    protected void initViews() {
        CircleImageView avatar_iv = findViewById(R.id.avatar_iv);
        // Glide loads the avatar asynchronously, so the image can appear after initViews has
        // returned.
        Glide.with(this).load(SPUtils.getInstance(this).getUserAvatar()).into(avatar_iv);
        TextView name_tv = findViewById(R.id.name_tv);
        name_tv.setText(SPUtils.getInstance(this).getUserName());
    }
}
