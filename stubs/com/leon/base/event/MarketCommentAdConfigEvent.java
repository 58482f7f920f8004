package com.leon.base.event;

/** Stand-in for the maker's base library (com.leon.base, not served). */
public class MarketCommentAdConfigEvent {
}
