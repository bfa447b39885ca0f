/*
 * Holds MONTHS, built once at class load by passing all twelve java.time.Month values, January to
 * December, to K3.f_2.v.
 */
package app.calendar.sync;

import java.time.Month;

public abstract class MonthConstants {
    public static final Vg.b_2 MONTHS = K3.f_2.v(Month.values());
}
