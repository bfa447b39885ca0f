package com.velrobex.yunocalendar.datecalculator.activities

import android.app.Activity
import android.os.Bundle
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TextView
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * The duration between two dates: two date pickers (weeks start on the "firstDayOfWeek" extra, a Calendar day
 * number) and the number of days from the first date to the second.
 */
class CalculateDurationActivity : Activity() {
    lateinit var startPicker: DatePicker
        private set
    lateinit var endPicker: DatePicker
        private set
    lateinit var resultView: TextView
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val firstDayOfWeek = intent.getIntExtra("firstDayOfWeek", 0)
        startPicker = DatePicker(this)
        endPicker = DatePicker(this)
        resultView = TextView(this)
        val today = LocalDate.now()
        for (picker in listOf(startPicker, endPicker)) {
            if (firstDayOfWeek in 1..7) picker.firstDayOfWeek = firstDayOfWeek
            picker.init(today.year, today.monthValue - 1, today.dayOfMonth) { _, _, _, _ -> showDuration() }
        }
        showDuration()
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(startPicker)
            addView(endPicker)
            addView(resultView)
        })
    }

    /** The days from the first picked date to the second (negative when the second is earlier). */
    fun durationInDays(): Long = ChronoUnit.DAYS.between(picked(startPicker), picked(endPicker))

    private fun picked(picker: DatePicker): LocalDate = LocalDate.of(picker.year, picker.month + 1, picker.dayOfMonth)

    private fun showDuration() {
        resultView.text = resources.getQuantityString(com.velrobex.yunocalendar.R.plurals.duration_days, durationInDays().toInt(), durationInDays())
    }
}
