package com.zensalia.xkkxfz.event;

/** Posted when the unlock ad was watched: what to unlock (type) and which row (position). */
public class UnLockAdRewardEvent {
    private final int type;
    private final int position;

    public UnLockAdRewardEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }
}
