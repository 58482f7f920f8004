package com.leon.base.watch.model;

/** Stand-in for the maker's base library (com.leon.base, not served): a music of the server's list; lock 1 means it must be unlocked first. */
public class Music {
    private String id;
    private String url;
    private String name;
    private int lock;

    public Music(String id, String url, String name, int lock) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.lock = lock;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public int getLock() {
        return lock;
    }

    public void setLock(int lock) {
        this.lock = lock;
    }
}
