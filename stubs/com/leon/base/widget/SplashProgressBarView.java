/*
 * Animates progress from 0 to 100 over the splash time, and start cancels any running animation
 * first.
 */
package com.leon.base.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.leon.base.base.BaseSplashActivity;

/** Stand-in for the maker's base library (com.leon.base, not served): fills over the splash time. */
public class SplashProgressBarView extends ProgressBar {
    private ObjectAnimator animator;

    public SplashProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public void start() {
        stop();
        animator = ObjectAnimator.ofInt(this, "progress", 0, 100).setDuration(BaseSplashActivity.SPLASH_TIME);
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
    }
}
