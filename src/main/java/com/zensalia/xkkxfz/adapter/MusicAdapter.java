/*
 * Lists music for one of two settings, chosen by music_type: 1 edits the stopwatch's background
 * music URL in WatchSPUtils and any other value edits the ring URL. Each row shows the name, marks
 * a locked item and highlights the row whose URL equals the saved one. Tapping a free row, or any
 * row for a VIP, saves its URL and redraws the list. Tapping a locked row for anyone else opens
 * UnLockAcivity, and once the reward arrives the owner calls unlock with that position. Rows reuse
 * SizeAdapter's ViewHolder and item_size layout.
 */
package com.zensalia.xkkxfz.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.utils.SPUtils;
import com.leon.base.watch.model.Music;
import com.zensalia.xkkxfz.R;
import com.zensalia.xkkxfz.activity.UnLockAcivity;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import java.util.List;

/**
 * 音乐适配器: music_type 1 picks the stopwatch's background music, any other the ring. Rows look
 * like SizeAdapter's.
 */
public class MusicAdapter extends RecyclerView.Adapter<SizeAdapter.ViewHolder> {
    private Context context;
    private int music_type;
    /**
     * Null until setList is called; getItemCount reports 0 meanwhile.
     */
    private List<Music> list;

    public MusicAdapter(Context context, int music_type) {
        this.context = context;
        this.music_type = music_type;
    }

    public void setList(List<Music> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /** Frees the row that an unlock ad paid for, and selects it. */
    public void unlock(int position) {
        // Lock 0 is the unlocked state; onBindViewHolder and the click test both compare against
        // 1.
        list.get(position).setLock(0);
        select(position);
    }

    private String getSavedUrl() {
        return music_type == 1 ? WatchSPUtils.getInstance().getMusicUrl() : WatchSPUtils.getInstance().getRingUrl();
    }

    private void select(int position) {
        if (music_type == 1) {
            WatchSPUtils.getInstance().setMusicUrl(list.get(position).getUrl());
        } else {
            WatchSPUtils.getInstance().setRingUrl(list.get(position).getUrl());
        }
        // Redraws every row because the previously saved row must also lose its highlight.
        notifyDataSetChanged();
    }

    @Override
    public SizeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SizeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_size, null, false));
    }

    @Override
    public void onBindViewHolder(SizeAdapter.ViewHolder holder, final int position) {
        final Music music = list.get(position);
        // The saved music is drawn as the selected size is; a locked one says so.
        boolean saved = music.getUrl().equals(getSavedUrl());
        holder.name_tv.setText(music.getLock() == 1 ? music.getName() + "（未解锁）" : music.getName());
        holder.name_tv.setTextColor(context.getResources().getColor(saved ? R.color.black : R.color.white));
        holder.name_tv.setBackground(context.getResources().getDrawable(saved ? R.drawable.shape_corner_4_solid_ffffff : R.drawable.shape_corner_4_solid_292929));
        holder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music.getLock() == 1 && !SPUtils.getInstance(context).getVip()) {
                    // UnLockAcivity posts UnLockAdRewardEvent with this type and position once the ad is watched.
                    Intent intent = new Intent(context, UnLockAcivity.class);
                    // The unlock type tells the reward which list it belongs to: music_type 1
                    // sends 2, anything else sends 3.
                    intent.putExtra("type", music_type == 1 ? 2 : 3);
                    // The bound position goes along so that unlock can free and select the same
                    // row later.
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                } else {
                    select(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
