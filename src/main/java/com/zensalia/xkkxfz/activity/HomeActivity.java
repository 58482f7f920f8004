/*
 * Runs a landscape, full-screen clock that redraws the time, date and weekday every second and
 * restyles itself from WatchSPUtils whenever a SkinChangeEvent arrives. onCreate binds the views,
 * registers with EventBus, applies the saved style once by calling the subscriber itself, then
 * starts the tick loop on a main-thread Handler. onDestroy removes the tick and unregisters. The
 * three buttons open SkinActivity, TimerActivity and PersonalActivity, and a dialog offers the
 * overlay-permission settings page while the app may not draw over other apps.
 */
package com.zensalia.xkkxfz.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.leon.base.listener.OnYesNoListener;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.dialog.OverlayPermissionDialog;
import com.zensalia.xkkxfz.event.SkinChangeEvent;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** The full-screen clock, which follows the settings that SkinActivity saves. */
public class HomeActivity extends AppCompatActivity implements View.OnClickListener {
    /** The clock's text size in sp for each size index of SizeFragment. */
    public static final int[] TEXT_SIZES = {60, 90, 120, 150};

    private TextView time_tv, date_tv, week_tv, tagline_tv;
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
    /**
     * Locale.CHINA gives Chinese weekday names such as 星期一, whatever the device language.
     */
    private final SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.CHINA);
    /**
     * Tied to the main looper, so tick may set the views directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            time_tv.setText(timeFormat.format(now));
            date_tv.setText(dateFormat.format(now));
            week_tv.setText(weekFormat.format(now));
            // Reposting after each run re-reads the clock every second; the chain ends only when
            // onDestroy removes it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before the layout is set, so the screen is laid out in landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars; in sticky immersive mode a swipe shows them
        // briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        setContentView(R.layout.activity_home);
        time_tv = findViewById(R.id.time_tv);
        date_tv = findViewById(R.id.date_tv);
        week_tv = findViewById(R.id.week_tv);
        tagline_tv = findViewById(R.id.tagline_tv);
        findViewById(R.id.skin_tv).setOnClickListener(this);
        findViewById(R.id.timer_tv).setOnClickListener(this);
        findViewById(R.id.personal_tv).setOnClickListener(this);
        EventBus.getDefault().register(this);
        // Applies the saved style now; the subscriber never reads its argument, so null is enough.
        skinChangeEvent(null);
        // Posted rather than run, so the first tick runs after onCreate returns.
        handler.post(tick);
        // Checked on each creation; confirming opens the system permission page for this package,
        // cancelling does nothing.
        if (!Settings.canDrawOverlays(this)) {
            new OverlayPermissionDialog(this, new OnYesNoListener() {
                @Override
                public void onConfirm() {
                    startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
                }

                @Override
                public void onCancel() {
                }
            }).show();
        }
    }

    /**
     * Delivered on the main thread whatever thread posted the event, because it changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void skinChangeEvent(SkinChangeEvent event) {
        WatchSPUtils watch = WatchSPUtils.getInstance();
        // The saved size is an index into TEXT_SIZES: the default 1 gives 90 sp, and it must stay
        // within 0 to 3.
        time_tv.setTextSize(TEXT_SIZES[watch.getWatchSize()]);
        time_tv.setTextColor(watch.getWatchColor());
        time_tv.setBackgroundColor(watch.getWatchBackground());
        // Each part defaults to shown, since getShow falls back to true.
        date_tv.setVisibility(watch.getShow(WatchSPUtils.SHOW_DATE) ? View.VISIBLE : View.GONE);
        week_tv.setVisibility(watch.getShow(WatchSPUtils.SHOW_WEEK) ? View.VISIBLE : View.GONE);
        tagline_tv.setVisibility(watch.getShow(WatchSPUtils.SHOW_TAGLINE) ? View.VISIBLE : View.GONE);
        tagline_tv.setText(watch.getTaglineContent());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.skin_tv) {
            startActivity(new Intent(this, SkinActivity.class));
        } else if (id == R.id.timer_tv) {
            startActivity(new Intent(this, TimerActivity.class));
        } else if (id == R.id.personal_tv) {
            startActivity(new Intent(this, PersonalActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the reposting tick would keep running and keep this activity alive after
        // it is destroyed.
        handler.removeCallbacks(tick);
        EventBus.getDefault().unregister(this);
    }
}
