/*
 * Lays out Vip plans as equal-size selectable cards and reports taps to an optional
 * OnVipItemSelectListener. The card size is worked out once in the constructor from the screen
 * width and reused for every row. Binding picks the selected or normal background, fills the price
 * texts and strikes through the original price. A tap leaves only the tapped plan selected,
 * redraws, then passes the row position to the listener. getSelectedVip reads the selected plan's
 * id back out of the same list objects, so setList must be called before it.
 */
package com.zensalia.xkkxfz.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.model.Vip;
import com.leon.base.utils.ScreenUtils;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.listener.OnVipItemSelectListener;

import java.util.List;

/** Vip适配器 */
public class VipAdapter extends RecyclerView.Adapter<VipAdapter.ViewHolder> {
    private Context context;
    private List<Vip> list;
    /**
     * One LayoutParams instance is shared by every row, since all cards are the same size.
     */
    private LinearLayout.LayoutParams params;

    public VipAdapter(Context context) {
        this.context = context;

        int width = ScreenUtils.getInstance().getScreenWidth(context);
        int space = (int) context.getResources().getDimension(R.dimen.dp_5);
        int itemWidth = (int) context.getResources().getDimension(R.dimen.dp_23);
        // Subtracts two dp_23 widths and six dp_5 gaps (a left and a right margin for each of
        // three cards), then splits the rest three ways. For example, with a 1080 px screen,
        // itemWidth 60 and space 13: (1080 - 120 - 78) / 3 = 294.
        int realWidth = Math.round((width - itemWidth * 2 - space * 6) / 3f);
        // Keeps a 400:490 width-to-height ratio, so a width of 294 gives 294 × 1.225 = 360.15,
        // rounded to 360.
        int realHeight = Math.round(realWidth * (490f / 400f));

        params = new LinearLayout.LayoutParams(realWidth, realHeight);
        params.leftMargin = space;
        params.topMargin = space;
        params.rightMargin = space;
        params.bottomMargin = space;
    }

    public void setList(List<Vip> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_vip, null, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.item_layout.setLayoutParams(params);

        holder.bg_iv.setImageDrawable(context.getDrawable(list.get(position).isSelected() ? R.mipmap.vip_item_selected_bg : R.mipmap.vip_item_normal_bg));
        holder.name_tv.setText(list.get(position).getPermanent());
        holder.price_tv.setText(list.get(position).getAnnual());
        holder.origin_price_tv.setText(list.get(position).getOriginalPrice());
        // OR-ing in the strike-through flag keeps the view's other paint flags, and repeating it
        // on every bind changes nothing.
        holder.origin_price_tv.setPaintFlags(holder.origin_price_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Joins the view price and the view unit into the per-unit price label.
        holder.view_price_tv.setText("低至" + list.get(position).getViewPrice() + "元/" + list.get(position).getViewUnit());

        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (Vip model : list)
                    model.setSelected(false);
                list.get(position).setSelected(true);
                notifyDataSetChanged();

                // The listener receives the adapter position, not the plan id; callers that need
                // the id use getSelectedVip.
                if (onVipItemSelectListener != null)
                    onVipItemSelectListener.onItemSelect(position);
            }
        });
    }

    /**
     * Returns the id of the first selected plan, or 0 when none is selected, so callers must read
     * 0 as no selection.
     */
    public long getSelectedVip() {
        for (Vip model : list) {
            if (model.isSelected())
                return model.getId();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    private OnVipItemSelectListener onVipItemSelectListener;

    public void setOnVipItemSelectListener(OnVipItemSelectListener onVipItemSelectListener) {
        this.onVipItemSelectListener = onVipItemSelectListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout item_layout;
        TextView name_tv, price_tv, origin_price_tv, view_price_tv;
        ImageView bg_iv;

        public ViewHolder(View itemView) {
            super(itemView);
            item_layout = itemView.findViewById(R.id.item_layout);
            name_tv = itemView.findViewById(R.id.name_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            origin_price_tv = itemView.findViewById(R.id.origin_price_tv);
            bg_iv = itemView.findViewById(R.id.bg_iv);
            view_price_tv = itemView.findViewById(R.id.view_price_tv);
        }
    }
}
