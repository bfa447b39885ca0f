/*
 * Exercises the app's push and background workers end to end under Robolectric, against a backend
 * started once for the test class. The tests cover a delivered push message, a new push token, the
 * general and reminder topic subscriptions, the order upload, the calendar data check that falls
 * back to data shipped with the app, and the full foreground chain of six workers. Each worker
 * test enqueues a OneTimeWorkRequest and polls its WorkInfo until the state is finished. It then
 * asserts on the side effects in shared preferences, the data stores, the Room DAO and the
 * messaging object's subscribed topics.
 */
package com.velrobex.yunocalendar.job

import android.preference.PreferenceManager
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import ads.consent.InterstitialAdsGate
import ads.consent.PreferencesKeys
import app.onboarding.settleAdsSettings
import app.remote.api.ApiRepository
import app.remote.api.register
import backend.BackendRunListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.remote.model.login.RegisterRequest
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push messages and tokens, the topic workers, the upload workers and the calendar data check, run through WorkManager. */
@RunWith(RobolectricTestRunner::class)
class PushAndSyncWorkerJobsTest : WorkerTestBase() {

    companion object {
        /**
         * The companion object's init runs once, when the class is loaded, so the backend
         * listener's start hook fires before any test here calls the API.
         */
        init {
            BackendRunListener().testRunStarted(null)
        }
    }

    /**
     * A getter rather than a stored property, so each access asks WorkManager.getInstance for the
     * app's current instance.
     */
    private val workManager get() = WorkManager.getInstance(app)

    /**
     * Registers a new random address on each call, so each test gets its own account, and makes
     * the registered account current without a login.
     */
    private fun signIn() {
        val response = runBlocking { (manager.apiRepository as ApiRepository).register(RegisterRequest("user-${UUID.randomUUID()}@example.com", "secret-1", "Anna")) }
        manager.currentAccount = response.data
    }

    /**
     * Polls by request id until the state is finished (succeeded, failed or cancelled) and returns
     * that WorkInfo, so callers must still check which of these it is.
     */
    private fun finished(request: OneTimeWorkRequest): WorkInfo =
        waitFor("${request.id}") { workManager.getWorkInfoById(request.id).get()?.takeIf { it.state.isFinished } }

    @Test
    fun pushMessageShowsNotification() {
        FirebaseMessaging.getInstance().deliverMessage(app, RemoteMessage.Builder("app")
            .addData("title", "New festival guide").addData("body", "Read what is on this month").build())

        // single() also asserts that the push produced exactly one notification.
        val notification = posted().single()
        assertEquals("New festival guide", notification.title())
        assertEquals("Read what is on this month", notification.text())
        // The shadow of the content PendingIntent exposes the Intent it wraps, so the launch
        // target and extras can be checked without sending it.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertEquals("New festival guide", tap.getStringExtra("title"))
    }

    @Test
    fun newTokenIsStoredAndUploaded() {
        signIn()
        FirebaseMessaging.getInstance().deliverNewToken(app)
        val token = FirebaseMessaging.getInstance().token.result

        val preferences = PreferenceManager.getDefaultSharedPreferences(app)
        // the new token is kept until the upload succeeded, then cleared
        waitFor("the upload") { preferences.getString("fcmTokenKey", null)?.takeIf { it.isEmpty() } }
        // The token read back from the messaging object must equal the one recorded as last
        // uploaded, which shows the upload stored exactly that value.
        assertEquals(token, preferences.getString("lastUploadedFcmTokenKey", null))
    }

    @Test
    fun generalAndReminderTopicsAreSubscribed() {
        SubscribePushNotificationGeneralTopicWorker.enqueue(app)
        waitFor("the general topic") { FirebaseMessaging.getInstance().subscribedTopics.takeIf { "general-android-production" in it } }
        // Besides subscribing, the worker records success under hasSubscribedToGeneralTopic in the
        // region settings; takeIf turns a missing or false value into null, so the wait ends only
        // once it reads true.
        waitFor("the subscription stored") {
            runBlocking { manager.calendarRegionRepository.loadSettings() }[booleanPreferencesKey("hasSubscribedToGeneralTopic")]?.takeIf { it }
        }

        // Subscribing to the old topic first lets the test show that the reminder worker drops
        // prev_topic at the same time as it adds topic.
        FirebaseMessaging.getInstance().subscribeToTopic("reminder-android-old")
        val request = OneTimeWorkRequest.Builder(SubscribePushNotificationReminderTopicWorker::class.java)
            .setInputData(Data.Builder().putString("topic", "reminder-android-1").putString("prev_topic", "reminder-android-old").build())
            .build()
        workManager.enqueue(request)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(request).state)
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        assertTrue(topics.toString(), "reminder-android-1" in topics)
        assertFalse(topics.toString(), "reminder-android-old" in topics)
        assertEquals("reminder-android-1", manager.getPushNotificationTopic())
    }

    @Test
    fun orderIdIsUploaded() {
        signIn()
        // The worker takes the order id and status from the input keys ORDER_ID and ORDER_STATUS;
        // only a SUCCEEDED end state is asserted.
        val request = OneTimeWorkRequest.Builder(UploadUserOrderIdWorker::class.java)
            .setInputData(Data.Builder().putString("ORDER_ID", "GPA.1234-5678").putInt("ORDER_STATUS", 1).build())
            .build()
        workManager.enqueue(request)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(request).state)
    }

    @Test
    fun calendarDataCheckFallsBackToTheShippedData() {
        // No network constraint is set on this request, unlike the chain below, so nothing holds
        // it back from running.
        val request = OneTimeWorkRequest.Builder(CheckCalendarDataVersionWorker::class.java).build()
        workManager.enqueue(request)
        assertEquals(WorkInfo.State.SUCCEEDED, finished(request).state)

        @Suppress("UNCHECKED_CAST")
        val newYear = runBlocking { (manager.calendarDao.getCalendarCellById("20260101") as Flow<CalendarCellRoom?>).first() }
        // Each label carries a language prefix before the colon, one entry per language, in this
        // order.
        assertEquals(listOf("en:New Year's Day", "nl:Nieuwjaarsdag"), newYear!!.festDays!!.first().festLabels)
        // the reminder worker looks each festival's image up by name
        assertTrue(app.resources.getIdentifier(newYear.festDays!!.first().imageName, "drawable", app.packageName) != 0)
        // A positive last-check time shows the worker recorded its run.
        assertTrue(manager.getLastCalendarDataCheckTime() > 0)
    }

    /**
     * The foreground sync chain in the order Main2Activity.onResume enqueues it: calendar data, profile, account
     * settings, notes and birthdays, push token, ads loading parameters (skipped: ads consent refused).
     */
    @Test
    fun foregroundSyncChainRunsInOrder() {
        // Consent stored as NO is what makes the last step skip its work; the check on the
        // interstitial percent at the end relies on it.
        settleAdsSettings { it.clear(); it[PreferencesKeys.CONSENT_KEY] = "NO" }
        signIn()
        // A note saved before the chain runs: afterwards the notes upload cache must be empty and
        // the note still readable for today.
        runBlocking { manager.saveCalendarNotes(key(today), "Dentist", true) }
        // commit() writes synchronously, so the token is in place before the token step runs; it
        // is expected to end up under lastUploadedFcmTokenKey.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("fcmTokenKey", "token-1").commit()
        val network = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        // Every step after the first gets the same network constraint and exponential backoff from
        // 10000 ms, so a failing step would be retried after about 10 s, then 20 s, 40 s and so
        // on.
        fun step(type: Class<out ListenableWorker>, input: Data = Data.EMPTY) = OneTimeWorkRequest.Builder(type)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS).setInputData(input).setConstraints(network).build()
        // The first request has the network constraint but keeps the default backoff.
        val steps = listOf(
            OneTimeWorkRequest.Builder(CheckCalendarDataVersionWorker::class.java).setConstraints(network).build(),
            step(CheckAndDownloadUserProfileWorker::class.java),
            step(CheckAndUploadAccountSettingsWorker::class.java),
            step(SyncCalendarNotesAndBirthdayWorker::class.java, Data.Builder().putBoolean("forceSync", false).build()),
            step(UploadPushNotificationTokenWorker::class.java),
            step(UpdateAdsLoadingParameterWorker::class.java),
        )
        // With KEEP, if unfinished work already exists under this unique name, this chain is
        // dropped and the existing work is left alone; the cross-install test waits on the same
        // name.
        var chain = workManager.beginUniqueWork("CheckCalendarDataVersionWorker", ExistingWorkPolicy.KEEP, steps[0])
        // then() starts each step only after the previous one succeeded, and a failed step fails
        // every step after it.
        for (next in steps.drop(1)) chain = chain.then(next)
        chain.enqueue()

        // Waiting on the last step is enough, because it cannot reach a finished state before
        // every earlier step has.
        val last = finished(steps.last())
        assertEquals(WorkInfo.State.SUCCEEDED, last.state)
        // The unique name returns one WorkInfo per step, so six SUCCEEDED states show that every
        // step ran and none was failed by an earlier one.
        assertEquals(steps.map { WorkInfo.State.SUCCEEDED }, workManager.getWorkInfosForUniqueWork("CheckCalendarDataVersionWorker").map { it.state })
        // the shipped calendar data is saved, the cached note uploaded, the token uploaded
        @Suppress("UNCHECKED_CAST")
        assertTrue(runBlocking { (manager.calendarDao.getCalendarCellById("20260101") as Flow<CalendarCellRoom?>).first() } != null)
        assertTrue(runBlocking { manager.calendarDao.getAllNotesUploadCaches() }.isEmpty())
        assertEquals("Dentist", runBlocking { manager.getCalendarNotes(today.toKotlinLocalDate()) }.notes)
        assertEquals("token-1", PreferenceManager.getDefaultSharedPreferences(app).getString("lastUploadedFcmTokenKey", null))
        val adsSettings = runBlocking { (manager.interstitialAdsGate as InterstitialAdsGate).dataStore.data.first() }
        // No interstitial percent stored confirms the ads step fetched nothing while consent was
        // refused.
        assertEquals(null, adsSettings[PreferencesKeys.INTERSTITIAL_ADS_PERCENT_KEY])
    }
}
