package com.leon.base.watch.model;

/** Stand-in for the maker's base library (com.leon.base, not served): a clock size, its index being what is saved. */
public class Size {
    private final String name;
    private final int index;
    private boolean selected;

    public Size(String name, int index, boolean selected) {
        this.name = name;
        this.index = index;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public int getIndex() {
        return index;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
