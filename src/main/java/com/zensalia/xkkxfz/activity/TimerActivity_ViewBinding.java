/*
 * Binds TimerActivity to its layout. The constructor looks up the three text buttons and the
 * TimerView by id, stores them in the activity's fields, and sends clicks on those buttons, plus
 * the back and music icons, to the matching activity methods. The clicked views are also kept here
 * so unbind can detach their listeners and clear every reference. unbind works only once, after
 * the constructor.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.widget.TimerView;

/**
 * @des:计时器
 */
public class TimerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TimerActivity target;

  private View start_tv;

  private View pause_tv;

  private View reset_tv;

  private View back_iv;

  private View music_iv;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set.
   */
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail at once; the quoted string only labels that error.
    view = Utils.findRequiredView(source, R.id.start_tv, "field 'start_tv' and method 'startClick'");
    target.start_tv = Utils.castView(view, R.id.start_tv, "field 'start_tv'", TextView.class);
    start_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_tv, "field 'pause_tv' and method 'pauseClick'");
    target.pause_tv = Utils.castView(view, R.id.pause_tv, "field 'pause_tv'", TextView.class);
    pause_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'reset_tv' and method 'resetClick'");
    target.reset_tv = Utils.castView(view, R.id.reset_tv, "field 'reset_tv'", TextView.class);
    reset_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetClick();
      }
    });
    // TimerView is bound by type only and gets no click handler.
    target.timer_view = Utils.findRequiredViewAsType(source, R.id.timer_view, "field 'timer_view'", TimerView.class);
    // back_iv and music_iv have no field in the activity; they are kept only here so their
    // listeners can be removed.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'backClick'");
    back_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.music_iv, "method 'musicClick'");
    music_iv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.musicClick();
      }
    });
  }

  @Override
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind call ends here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_tv = null;
    target.pause_tv = null;
    target.reset_tv = null;
    target.timer_view = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    start_tv.setOnClickListener(null);
    start_tv = null;
    pause_tv.setOnClickListener(null);
    pause_tv = null;
    reset_tv.setOnClickListener(null);
    reset_tv = null;
    back_iv.setOnClickListener(null);
    back_iv = null;
    music_iv.setOnClickListener(null);
    music_iv = null;
  }
}
