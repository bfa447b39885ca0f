package io.github.inflationx.calligraphy3;

/* Stand-in for Calligraphy's view-inflation interceptor (served only as an AAR); it keeps its configuration. */
public final class CalligraphyInterceptor {
    public final CalligraphyConfig config;

    public CalligraphyInterceptor(CalligraphyConfig config) {
        this.config = config;
    }
}
