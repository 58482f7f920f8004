package com.zensalia.xkkxfz.event;

/** Posted when a clock setting in WatchSPUtils changes. */
public class SkinChangeEvent {
}
