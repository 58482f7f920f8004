/*
 * Landscape, full-screen timer screen whose start, pause and reset buttons drive a TimerView. The
 * buttons show and hide each other so that only the actions valid for the current state are
 * visible. Starting the timer can also start looped background music from a saved URL. onDestroy
 * cancels the timer task, releases the player, unregisters from EventBus and stops the detection
 * started in onCreate.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.shield.ShieldCloseAdEvent;
import com.leon.base.shield.ShieldUtils;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.utils.MusicPlayUtils;
import com.zensalia.xkkxfz.utils.WatchSPUtils;
import com.zensalia.xkkxfz.widget.TimerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerActivity extends AppCompatActivity {
    @BindView(R.id.timer_view)
    TimerView timer_view;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.pause_tv)
    TextView pause_tv;
    @BindView(R.id.reset_tv)
    TextView reset_tv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation is requested before super.onCreate, so the activity is set up in landscape
        // from the start.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        //隐藏导航栏和状态栏
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_timer);
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ShieldUtils.getInstance().screenRecord(this);
        ShieldUtils.getInstance().appRunningRecordDetect(this);
        ShieldUtils.getInstance().simCard(this);
        ShieldUtils.getInstance().developerMode(this);
        ShieldUtils.getInstance().adbMode(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shieldCloseAdEvent(ShieldCloseAdEvent event) {
        BaseApp.app.finishAllAdActivity();
        AdChaPingUtils.getInstance().onDestory();
    }

    @OnClick(R.id.back_iv)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.start_tv)
    public void startClick() {
        // While running, only pause and reset are visible; pause and reset both return the screen
        // to showing only start.
        start_tv.setVisibility(View.GONE);
        pause_tv.setVisibility(View.VISIBLE);
        reset_tv.setVisibility(View.VISIBLE);
        timer_view.start();
        // Music plays only when a URL is saved and the player is idle, so pressing resume does not
        // restart a track that is already playing.
        if(!TextUtils.isEmpty(WatchSPUtils.getInstance().getMusicUrl()) && !MusicPlayUtils.getInstance().isPlaying()) {
            MusicPlayUtils.getInstance().play(WatchSPUtils.getInstance().getMusicUrl(), true);
        }
    }

    @OnClick(R.id.pause_tv)
    public void pauseClick() {
        timer_view.pause();
        start_tv.setVisibility(View.VISIBLE);
        // After a pause, the start button reads "继续" (continue); reset sets it back to "开始"
        // (start).
        start_tv.setText("继续");
        pause_tv.setVisibility(View.GONE);
        reset_tv.setVisibility(View.GONE);
    }

    @OnClick(R.id.reset_tv)
    public void resetClick() {
        timer_view.reset();
        start_tv.setVisibility(View.VISIBLE);
        start_tv.setText("开始");
        pause_tv.setVisibility(View.GONE);
        reset_tv.setVisibility(View.GONE);
    }

    @OnClick(R.id.music_tv)
    public void musicClick() {
        Intent intent = new Intent(this, MusicActivity.class);
        // The extra tells MusicActivity which kind of music list to open; this screen passes 1.
        intent.putExtra("music_type", 1);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer task is cancelled and the player released here; without this, they would keep
        // running after the screen closes.
        timer_view.cancelTimerTask();
        MusicPlayUtils.getInstance().destory();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ShieldUtils.getInstance().stopAppRunningRecordDetect();
    }
}
