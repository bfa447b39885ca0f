/*
 * Fills the database with a week of calendar data and checks the reminder notifications the app
 * posts from it when the check is started three ways. The data holds a public holiday, a lunar
 * mid-month day, two festivals of different cultures, a birthday and a note for today. The three
 * starts are the periodic worker schedule, the exact alarm that schedule leaves behind, and a push
 * message flagged as a reminder. Before each run the last reminder run is moved to yesterday.
 * Notifications are compared by their title and text.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reminder notifications as the app starts them: the periodic schedule, the reminder alarm and a reminder push. */
@RunWith(RobolectricTestRunner::class)
class ReminderWorkerJobsTest : WorkerTestBase() {

    private fun saveWindow() {
        saveCells(listOf(
            cell(today.plusDays(1), listOf(festival(today.plusDays(1), 901, "Liberation Day", public = true))),
            cell(today.plusDays(3), lunarDay = 15),
            cell(today.plusDays(5), listOf(festival(today.plusDays(5), 902, "Easter", culture = 2))),
            cell(today.plusDays(6), listOf(festival(today.plusDays(6), 903, "Diwali", culture = 6))),
        ))
        // Born 30 years before the day after tomorrow, so the birthday falls in 2 days and the
        // expected text ends with In 2 days: Anna.
        saveBirthday(today.plusDays(2).minusYears(30), "Anna")
        saveNote(today, "Dentist")
    }

    @Test
    fun periodicScheduleThenAlarmPostReminders() {
        saveWindow()
        lastReminderRunYesterday()

        CheckReminderWorker.schedulePeriodicWork(app)

        // Five are expected: the holiday, the lunar day, Easter, the birthday and the note; Diwali
        // must not be among them.
        val notifications = waitFor("the reminders") { posted().takeIf { it.size >= 5 } }
        val texts = notifications.map { "${it.title()} | ${it.text()}" }
        assertTrue(texts.toString(), texts.contains("Liberation Day | Liberation Day is tomorrow"))
        // Day 15 was saved at today plus 3 days, so its text reads in 3 days.
        assertTrue(texts.toString(), texts.contains("Lunar month 1, day 15 | Lunar month 1, day 15 is in 3 days"))
        assertTrue(texts.toString(), texts.contains("Easter | Easter is in 5 days"))
        assertTrue(texts.toString(), texts.any { it.startsWith("Birthday: ") && it.endsWith("| In 2 days: Anna") })
        assertTrue(texts.toString(), texts.any { it.startsWith("Notes: ") && it.endsWith("| Today: Dentist") })
        // Hindu festivals are off in the default reminder settings
        assertTrue(texts.toString(), texts.none { it.startsWith("Diwali") })

        // a tap opens the launcher
        val tap = shadowOf(notifications.first { it.title() == "Liberation Day" }.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The tap carries the notified day's key under dateKeyNotification.
        assertEquals(key(today.plusDays(1)), tap.getStringExtra("dateKeyNotification"))

        // the next exact alarm goes to CheckReminderAlarmReceiver, which runs the check again
        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The next exact alarm is read from the shadow AlarmManager once it is set.
        val alarm = waitFor("the alarm") { shadowOf(alarmManager).nextScheduledAlarm }
        val alarmIntent = shadowOf(alarm.operation).savedIntent
        assertEquals(CheckReminderAlarmReceiver::class.java.name, alarmIntent.component!!.className)

        notificationManager.cancelAll()
        // Clearing the notifications and moving the last run back again lets a second batch be
        // counted on its own; the receiver is then built by reflection from the alarm's component
        // name and its onReceive is called directly with the alarm's intent.
        lastReminderRunYesterday()
        (Class.forName(alarmIntent.component!!.className).getDeclaredConstructor().newInstance() as BroadcastReceiver)
            .onReceive(app, alarmIntent)
        val again = waitFor("the reminders after the alarm") { posted().takeIf { it.size >= 5 } }
        assertTrue(again.any { it.title() == "Liberation Day" })
    }

    @Test
    fun reminderPushRunsTheCheck() {
        saveWindow()
        lastReminderRunYesterday()

        // A data-only message with reminder set to true runs the reminder check instead of posting
        // a notification from the message's own title and body.
        FirebaseMessaging.getInstance().deliverMessage(app, RemoteMessage.Builder("app").addData("reminder", "true").build())

        val notifications = waitFor("the reminders") { posted().takeIf { it.size >= 5 } }
        // a run that was not scheduled says it is a reminder
        val note = notifications.first { it.title()!!.contains("Notes: ") }
        // In this run the titles get a Reminder: prefix, unlike the scheduled run in the other
        // test.
        assertTrue(note.title(), note.title()!!.startsWith("Reminder: Notes: "))
        assertNotNull(notifications.firstOrNull { it.title() == "Reminder: Liberation Day" })
    }
}
