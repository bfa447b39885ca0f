package com.google.android.material.datepicker;

import android.os.Parcelable;

/* Stand-in for Material's CalendarConstraints (served only as an AAR): only its DateValidator contract. */
public final class CalendarConstraints {
    private CalendarConstraints() {
    }

    /** Decides whether a day (UTC midnight in epoch milliseconds) may be picked. */
    public interface DateValidator extends Parcelable {
        boolean isValid(long date);
    }
}
