/*
 * Fills SkinActivity's indicator and pager fields and sends clicks on top_view to topViewClick
 * through a debounced listener. unbind reverses this and throws if it is called a second time.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SkinActivity_ViewBinding implements Unbinder {
    private SkinActivity target;
    /**
     * Kept only so unbind can detach the listener, because the activity has no field for top_view.
     */
    private View top_view;

    public SkinActivity_ViewBinding(SkinActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SkinActivity_ViewBinding(final SkinActivity target, View source) {
        this.target = target;

        View view;
        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, R.id.top_view, "method 'topViewClick'");
        top_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.topViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        SkinActivity target = this.target;
        // A null target means unbind already ran, so the call fails with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magic_indicator = null;
        target.view_pager = null;

        top_view.setOnClickListener(null);
        top_view = null;
    }
}
