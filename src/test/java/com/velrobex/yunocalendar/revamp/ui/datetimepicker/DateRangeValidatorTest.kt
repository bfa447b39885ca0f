/*
 * Checks that the picker's date validator, built for one month's first and last day, accepts
 * epoch-millisecond days from the first through the last and rejects the day on each side.
 */
package com.velrobex.yunocalendar.revamp.ui.datetimepicker

import kotlinx.datetime.LocalDate
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateRangeValidatorTest {
    private val day = 24L * 60 * 60 * 1000
    private val validator = DateTimePickerDialogShowDatePickerDialogClosure2(LocalDate(2026, 3, 1), LocalDate(2026, 3, 31))
    // 2026-03-01T00:00Z, the picker's form of a day
    private val march1 = 1772323200000L

    @Test
    fun onlyDaysFromStartToEndInclusiveAreValid() {
        assertTrue(validator.isValid(march1))
        // 30 days after the first day is the last day of this 31-day range; 31 days after is the
        // first day beyond it.
        assertTrue(validator.isValid(march1 + 30 * day))
        assertFalse(validator.isValid(march1 - day))
        assertFalse(validator.isValid(march1 + 31 * day))
    }
}
