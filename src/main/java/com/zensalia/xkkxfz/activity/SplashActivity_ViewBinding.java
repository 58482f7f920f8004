/*
 * Fills SplashActivity's ad container and progress bar fields from the layout. There are no click
 * handlers, so unbind only nulls the two fields, and it throws if it is called again.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.leon.base.widget.SplashProgressBarView;
import com.zensalia.xkkxfz.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;

    public SplashActivity_ViewBinding(SplashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(SplashActivity target, View source) {
        this.target = target;

        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
        target.splash_pv = Utils.findRequiredViewAsType(source, R.id.splash_pv, "field 'splash_pv'", SplashProgressBarView.class);
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ad_layout = null;
        target.splash_pv = null;
    }
}
