package com.velrobex.yunocalendar.revamp.ui.flightsearch

import android.app.Activity
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout

/**
 * The flight search: a field for the flight number. IS_FROM_INTERACTIVE_CALENDAR_SCREEN tells whether the calendar
 * screen opened it (the drawer opens it with false).
 */
class FlightSearchActivity : Activity() {
    var isFromInteractiveCalendarScreen = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromInteractiveCalendarScreen = intent.getBooleanExtra("IS_FROM_INTERACTIVE_CALENDAR_SCREEN", false)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                hint = "Flight number"
            })
        })
    }
}
