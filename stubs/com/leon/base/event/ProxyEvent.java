package com.leon.base.event;

/** Stand-in for the maker's base library (com.leon.base, not served): an agreement page to open. */
public class ProxyEvent {
    private final String title;
    private final String url;

    public ProxyEvent(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
