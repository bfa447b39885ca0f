package com.velrobex.yunocalendar.revamp.ui.almanac

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

/** The almanac page of a day: the date of the "date" extra (yyyyMMdd) in the device's long format. */
class AlmanacActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val date = try {
            intent.getStringExtra("date")?.let { SimpleDateFormat("yyyyMMdd").parse(it) }
        } catch (e: ParseException) {
            null
        }
        if (date == null) {
            finish()
            return
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = DateFormat.getDateInstance(DateFormat.FULL).format(date) })
        })
    }
}
