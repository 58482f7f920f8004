package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds PersonalActivity's fields and click handlers to views found under a root view, and
 * unbind() undoes it. Each clickable view gets its own field so its listener can be cleared later.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
    private PersonalActivity target;
    private View view7f0a007d;
    private View view7f0a0474;
    private View view7f0a05f1;
    private View view7f0a055f;
    private View view7f0a008d;
    private View view7f0a04af;
    private View view7f0a007e;
    private View view7f0a060e;
    private View view7f0a060f;
    private View view7f0a0610;
    private View view7f0a050c;
    private View view7f0a04c4;

    /**
     * Searches from the activity's decor view, so the activity's content view must already be set
     * when this runs.
     */
    public PersonalActivity_ViewBinding(PersonalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. A missing id or a view of the wrong type throws here, and the
     * message names the field or method involved. A view used both as a field and as a click
     * target is looked up once and then cast.
     */
    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatar_iv' and method 'personalClick'");
        target.avatar_iv = Utils.castView(view, R.id.avatar_iv, "field 'avatar_iv'", CircleImageView.class);
        view7f0a007d = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread gets another pass,
        // so a fast double tap calls personalClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalClick();
            }
        });
        // The avatar and the name both call personalClick, so tapping either one does the same
        // thing.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'personalClick'");
        target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
        view7f0a0474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalClick();
            }
        });
        // These two text views are bound as fields only and have no click handler.
        target.vip_date_tv = Utils.findRequiredViewAsType(source, R.id.vip_date_tv, "field 'vip_date_tv'", TextView.class);
        target.vip_remark_tv = Utils.findRequiredViewAsType(source, R.id.vip_remark_tv, "field 'vip_remark_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vip_btn_iv, "field 'vip_btn_iv' and method 'vipBtnClick'");
        target.vip_btn_iv = Utils.castView(view, R.id.vip_btn_iv, "field 'vip_btn_iv'", ImageView.class);
        view7f0a05f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_iv, "field 'switch_iv' and method 'switchClick'");
        target.switch_iv = Utils.castView(view, R.id.switch_iv, "field 'switch_iv'", ImageView.class);
        view7f0a055f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv' and method 'beiAnHaoClick'");
        target.bei_an_hao_tv = Utils.castView(view, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv'", TextView.class);
        view7f0a008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beiAnHaoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pjyx_layout, "field 'pjyx_layout' and method 'pjyxClick'");
        target.pjyx_layout = Utils.castView(view, R.id.pjyx_layout, "field 'pjyx_layout'", LinearLayout.class);
        view7f0a04af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pjyxClick();
            }
        });
        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
        // From here on, views are bound only for clicks. The activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
        view7f0a007e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yjfk_layout, "method 'yjfkClick'");
        view7f0a060e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yjfkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yjxy_layout, "method 'yhxyClick'");
        view7f0a060f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yhxyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yszc_layout, "method 'yszcClick'");
        view7f0a0610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yszcClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sdf_layout, "method 'sdkClick'");
        view7f0a050c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sdkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.qd_layout, "method 'qdClick'");
        view7f0a04c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qdClick();
            }
        });
    }

    /**
     * A binding can be unbound only once. The target is cleared first, so a second call fails at
     * this check.
     */
    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar_iv = null;
        target.name_tv = null;
        target.vip_date_tv = null;
        target.vip_remark_tv = null;
        target.vip_btn_iv = null;
        target.switch_iv = null;
        target.bei_an_hao_tv = null;
        target.pjyx_layout = null;
        target.ad_layout = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the activity.
        view7f0a007d.setOnClickListener(null);
        view7f0a007d = null;
        view7f0a0474.setOnClickListener(null);
        view7f0a0474 = null;
        view7f0a05f1.setOnClickListener(null);
        view7f0a05f1 = null;
        view7f0a055f.setOnClickListener(null);
        view7f0a055f = null;
        view7f0a008d.setOnClickListener(null);
        view7f0a008d = null;
        view7f0a04af.setOnClickListener(null);
        view7f0a04af = null;
        view7f0a007e.setOnClickListener(null);
        view7f0a007e = null;
        view7f0a060e.setOnClickListener(null);
        view7f0a060e = null;
        view7f0a060f.setOnClickListener(null);
        view7f0a060f = null;
        view7f0a0610.setOnClickListener(null);
        view7f0a0610 = null;
        view7f0a050c.setOnClickListener(null);
        view7f0a050c = null;
        view7f0a04c4.setOnClickListener(null);
        view7f0a04c4 = null;
    }
}
