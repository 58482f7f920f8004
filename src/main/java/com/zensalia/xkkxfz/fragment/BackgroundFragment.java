/*
 * Reuses ColorFragment's swatch row for the digit background, with a darker palette and the
 * watch_background setting.
 */
package com.zensalia.xkkxfz.fragment;

import android.graphics.Color;

import com.zensalia.xkkxfz.utils.WatchSPUtils;

/** 数字背景: the colour behind the clock's digits. */
public class BackgroundFragment extends ColorFragment {

    @Override
    protected int[] getColors() {
        // Black comes first and equals the stored default, so it starts ticked.
        return new int[]{Color.BLACK, 0xFF263238, 0xFF1B5E20, 0xFF0D47A1, 0xFF4A148C, 0xFFB71C1C};
    }

    @Override
    protected int getSavedColor() {
        return WatchSPUtils.getInstance().getWatchBackground();
    }

    @Override
    protected void saveColor(int color) {
        WatchSPUtils.getInstance().setWatchBackground(color);
    }
}
