/*
 * Limits a Material date picker to the days between two DateValue bounds. The picker passes each
 * candidate day to isValid in epoch milliseconds, and isValid compares it with both bounds
 * converted the same way.
 */
package com.velrobex.yunocalendar.revamp.ui.datetimepicker

import android.os.Parcel
import com.google.android.material.datepicker.CalendarConstraints
import datetime.DateValue
import util.toEpochMillis

class DateTimePickerDialogShowDatePickerDialogClosure2(val start: DateValue, val end: DateValue) :
    CalendarConstraints.DateValidator {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    // Only dates inside the inclusive start..end range can be picked
    override fun isValid(date: Long): Boolean {
        return date >= start.toEpochMillis() && date <= end.toEpochMillis()
    }
}
