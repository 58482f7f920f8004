package com.leon.base.event;

import com.leon.base.model.Vip;

import java.util.List;

/** Stand-in for the maker's base library (com.leon.base, not served): the VIP plans. */
public class VipEvent {
    private final List<Vip> list;

    public VipEvent(List<Vip> list) {
        this.list = list;
    }

    public List<Vip> getList() {
        return list;
    }
}
