/*
 * Shows a full-screen landscape list of music entries of one type, taken from the "music_type"
 * extra: 1 titles the page background music, and any other value titles it reminder ringtones.
 * initViews binds the views, registers with EventBus, starts the ShieldUtils checks and asks
 * HttpUtils for the list. The list arrives later as a MusicResultEvent on the main thread and is
 * handed to the adapter. Unlock-reward and shield close-ad events also arrive through the bus, and
 * onDestroy unregisters and stops the running-app detection that initViews started.
 */
package com.zensalia.xkkxfz.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.leon.base.ad.AdChaPingUtils;
import com.leon.base.base.BaseApp;
import com.leon.base.shield.ShieldCloseAdEvent;
import com.leon.base.shield.ShieldUtils;
import com.leon.base.utils.HttpUtils;
import com.leon.base.watch.event.MusicResultEvent;
import com.leon.base.watch.model.Music;
import com.leon.base.widget.MyToast;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.adapter.MusicAdapter;
import com.zensalia.xkkxfz.event.UnLockAdRewardEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends FragmentActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private List<Music> list;
    private MusicAdapter adapter;
    private int music_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        Window window = this.getWindow();
        // getWindow can return null, so the layout is only forced to fill the screen when a window
        // exists.
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); //横屏
        // setSystemUiVisibility replaces the whole flag set, so the next call overrides this one;
        // the combined value keeps fullscreen and adds a hidden navigation bar with sticky
        // immersive mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        initViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shieldCloseAdEvent(ShieldCloseAdEvent shieldCloseAdEvent) {
        BaseApp.app.finishAllAdActivity();
        AdChaPingUtils.getInstance().onDestory();
    }

    private void initViews() {
        ButterKnife.bind(this);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ShieldUtils.getInstance().screenRecord(this);
        ShieldUtils.getInstance().appRunningRecordDetect(this);
        ShieldUtils.getInstance().simCard(this);
        ShieldUtils.getInstance().developerMode(this);
        ShieldUtils.getInstance().adbMode(this);
        // A missing extra defaults to 1, which selects the background-music title and list.
        music_type = getIntent().getIntExtra("music_type", 1);
        title_tv.setText(music_type == 1 ? "背景音乐" : "提醒铃声");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        adapter = new MusicAdapter(this, music_type);
        recycler_view.setAdapter(adapter);
        // Nothing is returned here; the result comes back through musicResultEvent, which needs
        // the adapter created just above.
        HttpUtils.getInstance().getMusicList(music_type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void musicResultEvent(MusicResultEvent musicResultEvent) {
        if (musicResultEvent.isSuccess()) {
            list = musicResultEvent.getList();
            // An entry labelled "无" (none) is inserted at index 0, so every server item shifts
            // down by one: 5 server items give the adapter 6 rows. The returned list must accept
            // insertion.
            list.add(0, new Music("", "", "无", 0));
            adapter.setList(list);
        } else {
            MyToast.show(MusicActivity.this, "服务器数据错误");
        }
    }

    @OnClick(R.id.top_view)
    public void topViewClick() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unLockAdRewardEvent(UnLockAdRewardEvent unLockAdRewardEvent) {
        // Only reward types 2 and 3 unlock a row here; the event's position goes to the adapter
        // unchanged.
        if (unLockAdRewardEvent.getType() == 2 || unLockAdRewardEvent.getType() == 3) {
            adapter.unlock(unLockAdRewardEvent.getPosition());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this finished activity and its adapter.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ShieldUtils.getInstance().stopAppRunningRecordDetect();
    }
}
