/*
 * Assigns TaglineDialog's content_et field and sends taps on save_tv to saveClick through a
 * debouncing click listener. It keeps the target and the save view so unbind can undo both.
 */
package com.zensalia.xkkxfz.dialog;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensalia.xkkxfz.R;

public class TaglineDialog_ViewBinding implements Unbinder {
  private TaglineDialog target;

  private View saveView;

  public TaglineDialog_ViewBinding(TaglineDialog target) {
    // With no source view given, views are looked up in the dialog window's decor view, so the
    // window must already hold its content.
    this(target, target.getWindow().getDecorView());
  }

  public TaglineDialog_ViewBinding(final TaglineDialog target, View source) {
    this.target = target;

    target.content_et = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'content_et'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.save_tv, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  public void unbind() {
    TaglineDialog target = this.target;
    // unbind works only once; a second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content_et = null;

    // Removing the listener drops the anonymous class's reference to the dialog.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
