/*
 * Shows three checkboxes that toggle the clock's date, weekday and tagline, plus a button that
 * opens TaglineDialog to edit the tagline text. Each change goes to WatchSPUtils first and is then
 * announced with SkinChangeEvent. HomeActivity answers that event by re-reading every setting.
 */
package com.zensalia.xkkxfz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.dialog.TaglineDialog;
import com.zensalia.xkkxfz.event.SkinChangeEvent;
import com.zensalia.xkkxfz.listener.OnTaglineDialogListener;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import org.greenrobot.eventbus.EventBus;

/** 显示数据: whether the clock shows the date, the weekday and the tagline, and the tagline itself. */
public class DisplayFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_display, container, false);
        bindShow(view, R.id.date_cb, WatchSPUtils.SHOW_DATE);
        bindShow(view, R.id.week_cb, WatchSPUtils.SHOW_WEEK);
        bindShow(view, R.id.tagline_cb, WatchSPUtils.SHOW_TAGLINE);
        view.findViewById(R.id.tagline_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is posted only when the dialog calls onSave, so that HomeActivity then
                // re-reads the tagline.
                new TaglineDialog(getContext(), new OnTaglineDialogListener() {
                    @Override
                    public void onSave() {
                        EventBus.getDefault().post(new SkinChangeEvent());
                    }
                }).show();
            }
        });
        return view;
    }

    private void bindShow(View view, int id, final String key) {
        CheckBox checkBox = view.findViewById(id);
        // The saved state is set before the listener is attached, so restoring it writes nothing
        // and posts no event.
        checkBox.setChecked(WatchSPUtils.getInstance().getShow(key));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // key is one of the SHOW constants; writing before posting means HomeActivity
                // reads the new value.
                WatchSPUtils.getInstance().setShow(key, isChecked);
                EventBus.getDefault().post(new SkinChangeEvent());
            }
        });
    }
}
