/*
 * Wires MusicActivity's title_tv and recycler_view fields and its topViewClick handler to views
 * found under a source view, and undoes that in unbind. The one-argument constructor uses the
 * activity window's decor view as the source. Views are looked up with required-view helpers, and
 * the top_view reference is kept only so unbind can detach its listener.
 */
package com.zensalia.xkkxfz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;

public class MusicActivity_ViewBinding implements Unbinder {
  private MusicActivity target;

  private View topView;

  public MusicActivity_ViewBinding(MusicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MusicActivity_ViewBinding(final MusicActivity target, View source) {
    this.target = target;

    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.top_view, "method 'topViewClick'");
    topView = view;
    // Taps on top_view go through a debouncing listener to topViewClick, which finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topViewClick();
      }
    });
  }

  @Override
  public void unbind() {
    MusicActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.recycler_view = null;

    // The listener holds the final target, so it is removed to drop that reference.
    topView.setOnClickListener(null);
    topView = null;
  }
}
