/*
 * Builds a horizontal RecyclerView in code with one Size per entry of HomeActivity.TEXT_SIZES.
 * Each entry carries its label from NAMES and its index. It is flagged selected when that index
 * equals the saved size, and the list is handed to SizeAdapter.
 */
package com.zensalia.xkkxfz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leon.base.watch.model.Size;
import com.zensalia.xkkxfz.activity.HomeActivity;
import com.zensalia.xkkxfz.adapter.SizeAdapter;
import com.zensalia.xkkxfz.utils.WatchSPUtils;

import java.util.ArrayList;
import java.util.List;

/** 时钟大小: one row per size of HomeActivity.TEXT_SIZES, the saved one selected. */
public class SizeFragment extends Fragment {
    /**
     * Indexed by the same i as TEXT_SIZES, so it needs at least as many names: both hold four.
     */
    private static final String[] NAMES = {"小", "中", "大", "特大"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext(), LinearLayoutManager.HORIZONTAL, false));
        List<Size> list = new ArrayList<>();
        for (int i = 0; i < HomeActivity.TEXT_SIZES.length; i++) {
            // With the default saved index 1, only 中 starts selected.
            list.add(new Size(NAMES[i], i, i == WatchSPUtils.getInstance().getWatchSize()));
        }
        SizeAdapter adapter = new SizeAdapter(inflater.getContext());
        adapter.setList(list);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }
}
