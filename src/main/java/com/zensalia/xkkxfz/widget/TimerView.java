package com.zensalia.xkkxfz.widget;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/** A stopwatch that shows the elapsed time as hours, minutes and seconds. */
public class TimerView extends AppCompatTextView {
    /** Time counted before the current run, and when the current run began (0 when stopped). */
    private long counted;
    private long startedAt;

    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            show();
            postDelayed(this, 100);
        }
    };

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    private long elapsed() {
        return counted + (startedAt == 0 ? 0 : SystemClock.elapsedRealtime() - startedAt);
    }

    private void show() {
        long seconds = elapsed() / 1000;
        setText(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    /** Counts on from where the stopwatch stands. */
    public void start() {
        if (startedAt == 0) {
            startedAt = SystemClock.elapsedRealtime();
            post(timerTask);
        }
    }

    public void pause() {
        counted = elapsed();
        startedAt = 0;
        cancelTimerTask();
        show();
    }

    public void reset() {
        counted = 0;
        startedAt = 0;
        cancelTimerTask();
        show();
    }

    public void cancelTimerTask() {
        removeCallbacks(timerTask);
    }
}
