/*
 * Points UnLockDialog's three image views at its click methods through debouncing listeners and
 * assigns its ad_iv field. It keeps each view so unbind can later clear the listeners and the
 * field.
 */
package com.zensalia.xkkxfz.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;

public class UnLockDialog_ViewBinding implements Unbinder {
  private UnLockDialog target;

  private View adView;

  private View closeView;

  private View vipView;

  public UnLockDialog_ViewBinding(UnLockDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnLockDialog_ViewBinding(final UnLockDialog target, View source) {
    this.target = target;

    View view;
    // ad_iv is both a bound field and a click target, so a single required lookup serves both, and
    // castView checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.ad_iv, "field 'ad_iv' and method 'adClick'");
    target.ad_iv = Utils.castView(view, R.id.ad_iv, "field 'ad_iv'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adClick();
      }
    });
    // close_iv and vip_iv are only click targets, so no field is assigned for them.
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'closeClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_iv, "method 'vipClick'");
    vipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipClick();
      }
    });
  }

  @Override
  public void unbind() {
    UnLockDialog target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ad_iv = null;

    // Clearing each listener removes the listeners' reference to the dialog.
    adView.setOnClickListener(null);
    adView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    vipView.setOnClickListener(null);
    vipView = null;
  }
}
