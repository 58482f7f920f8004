/*
 * Builds a row of square colour swatches in code and ticks the one equal to the saved colour.
 * getColors, getSavedColor and saveColor are the hooks a subclass overrides to switch palette and
 * setting, as BackgroundFragment does. A tap saves the colour, rebuilds the whole row so the tick
 * moves, and posts SkinChangeEvent so HomeActivity restyles.
 */
package com.zensalia.xkkxfz.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.event.SkinChangeEvent;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 数字颜色: a row of colour swatches, the saved one ticked. BackgroundFragment picks the digit
 * background through the same row.
 */
public class ColorFragment extends Fragment {
    private LinearLayout layout;

    protected int[] getColors() {
        // White comes first and equals the stored default, so it stays ticked until another colour
        // is chosen.
        return new int[]{Color.WHITE, 0xFFFF5252, 0xFFFFAB40, 0xFFFFEB3B, 0xFF69F0AE, 0xFF40C4FF, 0xFFE040FB};
    }

    protected int getSavedColor() {
        return WatchSPUtils.getInstance().getWatchColor();
    }

    protected void saveColor(int color) {
        WatchSPUtils.getInstance().setWatchColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layout = new LinearLayout(inflater.getContext());
        layout.setGravity(Gravity.CENTER_VERTICAL);
        showColors();
        return layout;
    }

    private void showColors() {
        // Each tap calls this again, so old swatches are removed before new ones are added.
        layout.removeAllViews();
        // Dimensions come back in pixels and are cut to whole pixels.
        int size = (int) getResources().getDimension(R.dimen.dp_64);
        int space = (int) getResources().getDimension(R.dimen.dp_5);
        for (final int color : getColors()) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(color);
            shape.setCornerRadius(space);
            shape.setStroke(2, Color.GRAY);
            TextView swatch = new TextView(getContext());
            swatch.setBackground(shape);
            swatch.setGravity(Gravity.CENTER);
            swatch.setTextSize(24);
            // Luminance runs from 0 to 1; white at 1.0 gets a black tick, black at 0 a white one.
            swatch.setTextColor(ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE);
            // Matching is exact on the ARGB int, so a saved colour outside this palette ticks no
            // swatch.
            swatch.setText(color == getSavedColor() ? "✓" : "");
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Saving comes first so the rebuilt row and HomeActivity's handler both read
                    // the new colour.
                    saveColor(color);
                    showColors();
                    EventBus.getDefault().post(new SkinChangeEvent());
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(space, space, space, space);
            layout.addView(swatch, params);
        }
    }
}
