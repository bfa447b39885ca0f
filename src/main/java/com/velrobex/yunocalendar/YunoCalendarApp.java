package com.velrobex.yunocalendar;

import android.app.Application;

/*
 * The Application class (Hilt's @HiltAndroidApp application and its generated Hilt_ base, written by hand):
 * a GeneratedComponentManager whose component is the singleton component, built once from the application
 * context. Hilt activities reach their components through it.
 */
public class YunoCalendarApp extends Application implements zf.b_2 {
    private final Object componentLock = new Object();
    private volatile Jc.i_2 component;

    @Override
    public final Object c() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new Jc.i_2(new xh.a_2(this));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c();
    }
}
