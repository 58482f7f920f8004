/*
 * Shows a list of Size entries as selectable chips and turns a tap into the stored watch size
 * choice. Nothing appears until setList is called, because getItemCount reports zero while the
 * list is null. On a tap, the click handler clears every entry's selected flag, marks the tapped
 * entry, redraws all rows, saves that entry's index through WatchSPUtils and posts a
 * SkinChangeEvent on the default EventBus so subscribers can react. The selection state lives in
 * the Size objects themselves, so whoever supplied the list sees the same flags.
 */
package com.zensalia.xkkxfz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.watch.model.Size;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.event.SkinChangeEvent;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/** 尺寸适配器 */
public class SizeAdapter extends RecyclerView.Adapter<SizeAdapter.ViewHolder> {
    private Context context;
    private List<Size> list;

    public SizeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the caller's list by reference and redraws every row; later taps write their selection
     * flags into these same objects.
     */
    public void setList(List<Size> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.name_tv.setText(list.get(position).getName());
        // The selected entry gets black text on the white rounded shape; every other entry gets
        // white text on the dark shape.
        holder.name_tv.setTextColor(context.getResources().getColor(list.get(position).isSelected() ? R.color.black : R.color.white));
        holder.name_tv.setBackground(context.getResources().getDrawable(list.get(position).isSelected() ? R.drawable.shape_corner_4_solid_ffffff : R.drawable.shape_corner_4_solid_292929));
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags before setting one keeps at most one entry selected.
                for (Size model : list)
                    model.setSelected(false);
                list.get(position).setSelected(true);
                notifyDataSetChanged();

                // Stores the Size's own index rather than the row position, so the saved value
                // follows the model and not its place in the list.
                WatchSPUtils.getInstance().setWatchSize(list.get(position).getIndex());
                EventBus.getDefault().post(new SkinChangeEvent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_layout;
        TextView name_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            name_tv = itemView.findViewById(R.id.name_tv);
        }
    }
}
