package com.leon.base.shield;

/** Stand-in for the maker's base library (com.leon.base, not served): posted when a shield check finds ads must close. */
public class ShieldCloseAdEvent {
}
