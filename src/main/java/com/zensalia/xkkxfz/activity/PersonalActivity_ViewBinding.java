/*
 * Binds the views of a PersonalActivity layout to the activity's fields and sends their clicks to
 * its handler methods, then undoes both on unbind. The constructor looks up each view by id inside
 * the source view, which is the window decor view when only the activity is given. Where the
 * activity has a field for the view, it casts the view into that field. It keeps its own reference
 * to every clickable view and attaches a debouncing click listener that calls the matching
 * activity method. unbind may succeed only once: it clears the activity's fields, then detaches
 * every listener through the kept references.
 */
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

public class PersonalActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared and makes a second unbind throw.
     */
    private PersonalActivity target;
    /**
     * These view references exist only so unbind can remove the click listeners; several have no
     * matching activity field.
     */
    private View avatar_iv;
    private View name_tv;
    private View vip_btn_iv;
    private View switch_iv;
    private View bei_an_hao_tv;
    private View pjyx_layout;
    private View back_iv;
    private View yjfk_layout;
    private View yjxy_layout;
    private View yszc_layout;
    private View sdf_layout;
    private View qd_layout;

    public PersonalActivity_ViewBinding(PersonalActivity target) {
        // Searching from the decor view covers the whole window, so the activity must already have
        // called setContentView before this binding is created.
        this(target, target.getWindow().getDecorView());
    }

    public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the description string only names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatar_iv' and method 'personalClick'");
        target.avatar_iv = Utils.castView(view, R.id.avatar_iv, "field 'avatar_iv'", CircleImageView.class);
        avatar_iv = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous
        // debounced click is still being handled, so rapid taps call the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalClick();
            }
        });
        // Both avatar_iv and name_tv call personalClick, so tapping either the picture or the name
        // has the same effect.
        view = Utils.findRequiredView(source, R.id.name_tv, "field 'name_tv' and method 'personalClick'");
        target.name_tv = Utils.castView(view, R.id.name_tv, "field 'name_tv'", TextView.class);
        name_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.personalClick();
            }
        });
        // These two views only fill fields; they get no click handler, so no reference is kept for
        // unbind.
        target.vip_date_tv = Utils.findRequiredViewAsType(source, R.id.vip_date_tv, "field 'vip_date_tv'", TextView.class);
        target.vip_remark_tv = Utils.findRequiredViewAsType(source, R.id.vip_remark_tv, "field 'vip_remark_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.vip_btn_iv, "field 'vip_btn_iv' and method 'vipBtnClick'");
        target.vip_btn_iv = Utils.castView(view, R.id.vip_btn_iv, "field 'vip_btn_iv'", ImageView.class);
        vip_btn_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.vipBtnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_iv, "field 'switch_iv' and method 'switchClick'");
        target.switch_iv = Utils.castView(view, R.id.switch_iv, "field 'switch_iv'", ImageView.class);
        switch_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.switchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv' and method 'beiAnHaoClick'");
        target.bei_an_hao_tv = Utils.castView(view, R.id.bei_an_hao_tv, "field 'bei_an_hao_tv'", TextView.class);
        bei_an_hao_tv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.beiAnHaoClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.pjyx_layout, "field 'pjyx_layout' and method 'pjyxClick'");
        target.pjyx_layout = Utils.castView(view, R.id.pjyx_layout, "field 'pjyx_layout'", LinearLayout.class);
        pjyx_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.pjyxClick();
            }
        });
        // ad_layout is field-only, like the vip text views above.
        target.ad_layout = Utils.findRequiredViewAsType(source, R.id.ad_layout, "field 'ad_layout'", FrameLayout.class);
        // From here on, each view has a click handler but no activity field; only the kept
        // reference remembers it.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
        back_iv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yjfk_layout, "method 'yjfkClick'");
        yjfk_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yjfkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yjxy_layout, "method 'yhxyClick'");
        yjxy_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yhxyClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.yszc_layout, "method 'yszcClick'");
        yszc_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.yszcClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sdf_layout, "method 'sdkClick'");
        sdf_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sdkClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.qd_layout, "method 'qdClick'");
        qd_layout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.qdClick();
            }
        });
    }

    @Override
    public void unbind() {
        PersonalActivity target = this.target;
        // A second call finds target already null and fails fast instead of touching views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared first, so the activity no longer holds the views.
        target.avatar_iv = null;
        target.name_tv = null;
        target.vip_date_tv = null;
        target.vip_remark_tv = null;
        target.vip_btn_iv = null;
        target.switch_iv = null;
        target.bei_an_hao_tv = null;
        target.pjyx_layout = null;
        target.ad_layout = null;

        // Every kept reference is non-null here, because the constructor either assigned all of
        // them or threw before returning.
        avatar_iv.setOnClickListener(null);
        avatar_iv = null;
        name_tv.setOnClickListener(null);
        name_tv = null;
        vip_btn_iv.setOnClickListener(null);
        vip_btn_iv = null;
        switch_iv.setOnClickListener(null);
        switch_iv = null;
        bei_an_hao_tv.setOnClickListener(null);
        bei_an_hao_tv = null;
        pjyx_layout.setOnClickListener(null);
        pjyx_layout = null;
        back_iv.setOnClickListener(null);
        back_iv = null;
        yjfk_layout.setOnClickListener(null);
        yjfk_layout = null;
        yjxy_layout.setOnClickListener(null);
        yjxy_layout = null;
        yszc_layout.setOnClickListener(null);
        yszc_layout = null;
        sdf_layout.setOnClickListener(null);
        sdf_layout = null;
        qd_layout.setOnClickListener(null);
        qd_layout = null;
    }
}
