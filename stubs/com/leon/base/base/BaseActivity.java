package com.leon.base.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.leon.base.shield.ShieldCloseAdEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stand-in for the maker's base library (com.leon.base, not served): the screen template. It sets
 * getViewId() as the content, registers the screen on EventBus, then calls initDialogs() and
 * initViews().
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewId());
        EventBus.getDefault().register(this);
        initDialogs();
        initViews();
    }

    protected abstract int getViewId();

    protected abstract void initViews();

    protected void initDialogs() {
    }

    protected void shieldCloseAd() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShieldCloseAdEvent(ShieldCloseAdEvent event) {
        shieldCloseAd();
    }

    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
