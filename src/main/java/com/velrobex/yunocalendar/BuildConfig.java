package com.velrobex.yunocalendar;

/** Build constants, written by hand in the place of the generated ones. */
public final class BuildConfig {
    public static final String FLAVOR = "netherlands";

    private BuildConfig() {}
}
