package com.leon.base.model;

/** Stand-in for the maker's base library (com.leon.base, not served): a VIP plan, read from the server's data with Gson. */
public class Vip {
    private long id;
    private String permanent;
    private String annual;
    private String original_price;
    private String view_price;
    private String view_unit;
    private boolean selected;

    public long getId() {
        return id;
    }

    /** The plan's name. */
    public String getPermanent() {
        return permanent;
    }

    /** The plan's price. */
    public String getAnnual() {
        return annual;
    }

    public String getOriginalPrice() {
        return original_price;
    }

    public String getViewPrice() {
        return view_price;
    }

    public String getViewUnit() {
        return view_unit;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
