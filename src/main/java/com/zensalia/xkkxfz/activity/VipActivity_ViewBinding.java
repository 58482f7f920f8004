/*
 * Binds VipActivity to its layout. Seven views are looked up by id and cast to their declared
 * types straight into the activity's fields. Six clickable views are wired to the activity's click
 * methods through debouncing listeners. Only the clickable views are kept here, so unbind can
 * remove their listeners; unbind then clears the activity fields too and may run only once.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @des:会员购买页面
 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value means the bindings are already cleared.
   */
  private VipActivity target;

  private View back_iv;

  private View free_vip_btn_layout;

  private View vip_proxy_tv;

  private View wx_layout;

  private View zfb_layout;

  private View pay_layout;

  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the id is absent or the view has a different class; the quoted
    // string only describes the field in that error.
    target.avatar_iv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'avatar_iv'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.vip_date_tv = Utils.findRequiredViewAsType(source, R.id.vip_date_tv, "field 'vip_date_tv'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.wx_selected_iv = Utils.findRequiredViewAsType(source, R.id.wx_selected_iv, "field 'wx_selected_iv'", ImageView.class);
    target.zfb_selected_iv = Utils.findRequiredViewAsType(source, R.id.zfb_selected_iv, "field 'zfb_selected_iv'", ImageView.class);
    target.price_tv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'price_tv'", TextView.class);
    // The remaining views have no field in the activity and are bound only for their click
    // methods.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    back_iv = view;
    // The debouncing listener passes only the first of rapid repeated clicks on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.free_vip_btn_layout, "method 'freeVipBtnClick'");
    free_vip_btn_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.freeVipBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_proxy_tv, "method 'vipProxyClick'");
    vip_proxy_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipProxyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "method 'wxClick'");
    wx_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_layout, "method 'zfbClick'");
    zfb_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfbClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_layout, "method 'payClick'");
    pay_layout = view;
    // Goes to payClick, which may detour through login before paying.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second call throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar_iv = null;
    target.name_tv = null;
    target.vip_date_tv = null;
    target.recycler_view = null;
    target.wx_selected_iv = null;
    target.zfb_selected_iv = null;
    target.price_tv = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    back_iv.setOnClickListener(null);
    back_iv = null;
    free_vip_btn_layout.setOnClickListener(null);
    free_vip_btn_layout = null;
    vip_proxy_tv.setOnClickListener(null);
    vip_proxy_tv = null;
    wx_layout.setOnClickListener(null);
    wx_layout = null;
    zfb_layout.setOnClickListener(null);
    zfb_layout = null;
    pay_layout.setOnClickListener(null);
    pay_layout = null;
  }
}
