package com.leon.base.base;

/** Stand-in for the maker's base library (com.leon.base, not served): the VIP screen template. */
public abstract class BaseVipActivity extends BaseActivity {
}
