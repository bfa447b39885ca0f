/*
 * Enqueues real work requests through WorkManager and checks what each worker leaves behind in
 * notifications, preferences, topics and stored settings. Each test first prepares state through
 * shared preferences, the reminder DataStore, Firebase Messaging, remote config defaults or
 * WorkerTestBase's save helpers. Only then does it run a worker. run enqueues the request and
 * polls its WorkInfo until it finishes, so every assertion sees the worker's completed effects
 * rather than a run still in progress.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.content.Context
import android.preference.PreferenceManager
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ads.consent.InterstitialAdsGate
import app.calendar.data2.remoteConfigInstance
import app.calendar.settings.DataStoreDelegates
import app.calendar.settings.PreferenceKeys
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import util.PushTopicUtils

/** The rules the workers rest on: once a day, reminders off, signed out, topic changes. */
@RunWith(RobolectricTestRunner::class)
class WorkerRulesTest : WorkerTestBase() {

    /**
     * A getter, so every use calls getInstance again for the current application.
     */
    private val workManager get() = WorkManager.getInstance(app)

    /**
     * Polls by request id until the state is finished (succeeded, failed or cancelled) and returns
     * that WorkInfo. waitFor fails the test after its timeout instead of hanging.
     */
    private fun run(request: OneTimeWorkRequest): WorkInfo {
        workManager.enqueue(request)
        return waitFor("${request.id}") { workManager.getWorkInfoById(request.id).get()?.takeIf { it.state.isFinished } }
    }

    /**
     * Gives the reminder check something to post: tomorrow's cell for region "nl" holds public
     * festival 901, and today has a note.
     */
    private fun saveReminderDay() {
        saveCells(listOf(cell(today.plusDays(1), listOf(festival(today.plusDays(1), 901, "Liberation Day", public = true)))))
        saveNote(today, "Dentist")
    }

    @Test
    fun remindersArePostedOnceADay() {
        saveReminderDay()
        // A last run time of now makes the check treat today's run as already done.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("CheckReminderLastRunTime", System.currentTimeMillis()).commit()
        // Stamps the data check as recent, so that condition is settled before the worker runs.
        manager.updateCalendarDataCheckTime()

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(CheckReminderWorker::class.java).build()).state)
        // Nothing is posted, because the run counted as already done today.
        assertEquals(0, posted().size)

        // a run on this day of the month a year ago was not today's
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putLong("CheckReminderLastRunTime", java.time.ZonedDateTime.now().minusYears(1).toInstant().toEpochMilli()).commit()
        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(CheckReminderWorker::class.java).build()).state)
        // The posted reminder carries the festival's name as its title.
        assertTrue(posted().any { it.title() == "Liberation Day" })
    }

    /** The unused-app warning comes when the calendar data was last checked four weeks ago, not one week ago. */
    @Test
    fun theUnusedAppWarningComesAfterFourWeeksWithoutACheck() {
        val title = app.getString(com.velrobex.yunocalendar.R.string.unused_app_restriction_title)
        // Each pass stores a data-check time of days ago plus one more hour. For 28 that is now −
        // 28 × 86 400 000 − 3 600 000 ms, just past four full weeks, which should warn; 7 days and
        // one hour should not.
        for ((days, warned) in listOf(7L to false, 28L to true)) {
            // Clears notifications between passes, so posted() only holds this pass's.
            notificationManager.cancelAll()
            // Must come first, because it also calls updateCalendarDataCheckTime. The explicit
            // value written next is the one this pass tests.
            lastReminderRunYesterday()
            app.getSharedPreferences("data_manager", Context.MODE_PRIVATE).edit()
                .putLong("LAST_CHECK_CALENDAR_DATA_VERSION_KEY", System.currentTimeMillis() - java.util.concurrent.TimeUnit.DAYS.toMillis(days) - 3_600_000L).commit()
            // a push's check (a scheduled one checks the data first)
            val push = OneTimeWorkRequest.Builder(CheckReminderWorker::class.java).setInputData(Data.Builder().putString("source", "fcm").build()).build()
            assertEquals(WorkInfo.State.SUCCEEDED, run(push).state)
            // The message "$days days" names the failing pass.
            assertEquals("$days days", warned, posted().any { it.title() == title })
        }
    }

    @Test
    fun remindersOffPostNothingButKeepTheAlarm() {
        saveReminderDay()
        lastReminderRunYesterday()
        // An empty set under the septenary key switches every reminder day off. WorkerTestBase's
        // @Before clears the store again for the next test.
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            (DataStoreDelegates.reminderSettingsDelegate.getValue(app) as DataStore<Preferences>).edit {
                it[PreferenceKeys.getSeptenaryKey(app) as Preferences.Key<Set<String>>] = emptySet()
            }
        }

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(CheckReminderWorker::class.java).build()).state)
        assertEquals(0, posted().size)
        // The alarm stays scheduled even though nothing was posted, so the check keeps being
        // triggered.
        assertNotNull(shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm)
    }

    @Test
    fun signedOutTokenWaitsForTheUpload() {
        // Only a token is stored; no account is signed in.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("fcmTokenKey", "token-2").commit()

        assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(UploadPushNotificationTokenWorker::class.java).build()).state)
        // The worker succeeds yet leaves the token in preferences, so it is still there for a
        // later upload.
        assertEquals("token-2", PreferenceManager.getDefaultSharedPreferences(app).getString("fcmTokenKey", null))
    }

    @Test
    fun reminderTopicIsSubscribedOnlyWhenItChanged() {
        // The topic for 0 counts as unchanged, so subscribing to it enqueues no unique work.
        val topic = PushTopicUtils.getReminderTopic(0)
        PushTopicUtils.subscribeReminderTopic(app, topic, 0, false)
        assertEquals(0, workManager.getWorkInfosForUniqueWork("SubscribePushNotificationReminderTopicWorker").size)

        // A different topic name queues exactly one unique work under the worker's name.
        PushTopicUtils.subscribeReminderTopic(app, "reminder-android-99", 0, false)
        assertEquals(listOf(WorkInfo.State.ENQUEUED), workManager.getWorkInfosForUniqueWork("SubscribePushNotificationReminderTopicWorker").map { it.state })
    }

    @Test
    fun blankReminderTopicOnlyLeavesThePreviousOne() {
        // Subscribed first, so the later check shows the worker removed it.
        FirebaseMessaging.getInstance().subscribeToTopic("reminder-android-7")
        val request = OneTimeWorkRequest.Builder(SubscribePushNotificationReminderTopicWorker::class.java)
            .setInputData(Data.Builder().putString("topic", "").putString("prev_topic", "reminder-android-7").build()).build()

        // With a blank topic and a previous one, the worker leaves the previous topic and stores
        // an empty topic.
        assertEquals(WorkInfo.State.SUCCEEDED, run(request).state)
        assertTrue(FirebaseMessaging.getInstance().subscribedTopics.none { it == "reminder-android-7" })
        assertEquals("", manager.getPushNotificationTopic())
    }

    @Test
    fun adsLoadingParametersAreStoredWithConsent() {
        val gate = manager.interstitialAdsGate as InterstitialAdsGate
        // Consent is set to YES before the worker runs; that is the condition under which this
        // test expects the parameters to be stored.
        runBlocking { gate.dataStore.edit { it[ads.consent.PreferencesKeys.CONSENT_KEY] = "YES" } }
        try {
            // Given as defaults, so the worker reads them without a fetch. They are strings here
            // and come back as Long.
            remoteConfigInstance!!.setDefaults(mapOf(
                "ads_probability" to "40", "min_time_between_ads" to "120000",
                "min_session_duration_to_show_interstitial_ads" to "60000", "calendar_month_widget_rewarded_ads_reward_in_days" to "3",
            ))

            assertEquals(WorkInfo.State.SUCCEEDED, run(OneTimeWorkRequest.Builder(UpdateAdsLoadingParameterWorker::class.java).build()).state)
            val settings = runBlocking { gate.dataStore.data.first() }
            // ads_probability and min_time_between_ads land in the gate's DataStore. The session
            // duration and the widget reward days are read from the manager instead.
            assertEquals(40L, settings[ads.consent.PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY])
            assertEquals(120000L, settings[ads.consent.PreferencesKeys.MIN_TIME_BETWEEN_INTERSTITIAL_ADS_KEY])
            assertEquals(60000L, manager.minSessionDurationToShowInterstitialAds)
            assertEquals(3L, manager.calendarMonthWidgetRewardedAds.getCalendarMonthWidgetRewardInDays())
        } finally {
            // The ads settings store lives as long as the process: leave it as other tests expect it
            runBlocking { gate.dataStore.edit { it.clear() } }
        }
    }
}
