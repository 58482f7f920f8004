/*
 * Reads and writes each clock setting as one key in the private SharedPreferences file watch_sp.
 * The file is reached through App.app, so callers need no Context, but App.onCreate must have run
 * first. Each getter has a default: size index 1, white digits on black, every part shown and a
 * stock tagline. Every setter uses apply, which updates the in-memory value at once and writes to
 * disk in the background, so a read right after a write already sees the new value.
 */
package com.zensalia.xkkxfz.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

import com.zensalia.xkkxfz.App;

/** The clock's settings, kept in SharedPreferences through App.app. */
public class WatchSPUtils {
    public static final String SHOW_DATE = "show_date";
    public static final String SHOW_WEEK = "show_week";
    public static final String SHOW_TAGLINE = "show_tagline";

    private static final WatchSPUtils instance = new WatchSPUtils();

    public static WatchSPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        // Looked up on every call instead of being kept in a field.
        return App.app.getSharedPreferences("watch_sp", Context.MODE_PRIVATE);
    }

    /** The index of the clock size, see SizeFragment. */
    public int getWatchSize() {
        // No range check is made, so callers must keep the index within HomeActivity.TEXT_SIZES, 0
        // to 3.
        return sp().getInt("watch_size", 1);
    }

    public void setWatchSize(int index) {
        sp().edit().putInt("watch_size", index).apply();
    }

    public int getWatchColor() {
        return sp().getInt("watch_color", Color.WHITE);
    }

    public void setWatchColor(int color) {
        sp().edit().putInt("watch_color", color).apply();
    }

    public int getWatchBackground() {
        return sp().getInt("watch_background", Color.BLACK);
    }

    public void setWatchBackground(int color) {
        sp().edit().putInt("watch_background", color).apply();
    }

    /** Whether the clock shows the date, the weekday or the tagline: SHOW_DATE, SHOW_WEEK, SHOW_TAGLINE. */
    public boolean getShow(String key) {
        // Any key defaults to true, so a part that was never toggled is shown.
        return sp().getBoolean(key, true);
    }

    public void setShow(String key, boolean show) {
        sp().edit().putBoolean(key, show).apply();
    }

    public String getTaglineContent() {
        return sp().getString("tagline_content", "珍惜每一秒");
    }

    public void setTaglineContent(String content) {
        sp().edit().putString("tagline_content", content).apply();
    }

    /** The background music that the stopwatch plays; empty for none. */
    public String getMusicUrl() {
        return sp().getString("music_url", "");
    }

    public void setMusicUrl(String url) {
        sp().edit().putString("music_url", url).apply();
    }

    public String getRingUrl() {
        return sp().getString("ring_url", "");
    }

    public void setRingUrl(String url) {
        sp().edit().putString("ring_url", url).apply();
    }
}
