package com.leon.base.watch.event;

import com.leon.base.watch.model.Music;

import java.util.List;

/** Stand-in for the maker's base library (com.leon.base, not served): the answer to a music list request. */
public class MusicResultEvent {
    private final boolean success;
    private final List<Music> list;

    public MusicResultEvent(boolean success, List<Music> list) {
        this.success = success;
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public List<Music> getList() {
        return list;
    }
}
