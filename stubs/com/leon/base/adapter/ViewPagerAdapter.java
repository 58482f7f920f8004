package com.leon.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Stand-in for the maker's base library (com.leon.base, not served): the pages of a list. */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;

    public ViewPagerAdapter(FragmentManager manager, List<Fragment> list) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
