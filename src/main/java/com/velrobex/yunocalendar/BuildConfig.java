package com.velrobex.yunocalendar;

/** Build constants, written by hand in the place of the generated ones. */
public final class BuildConfig {
    public static final String FLAVOR = "netherlands";
    /** The backend's base URL; the system property "yunocalendar.api.baseUrl" points runs and tests elsewhere. */
    public static final String API_BASE_URL = System.getProperty("yunocalendar.api.baseUrl", "https://api.backend.example");

    private BuildConfig() {}
}
