/*
 * Checks when the reminder topic subscription is enqueued as unique work: once through a real
 * main-screen start whose stored topic differs from the current one, and once through direct
 * resubscribe calls with a matching stored topic or with only an older record's topic. Each test
 * builds a Main2Activity through start, which records its controller so tearDown can close every
 * screen and then let the stores settle. The enqueued work is read back by its unique name through
 * subscription, where an empty list means nothing was enqueued.
 */
package app.ui.actions

import android.content.Intent
import app.onboarding.settleMainScreenStores
import android.os.Looper
import android.preference.PreferenceManager
import androidx.work.WorkManager
import com.velrobex.yunocalendar.YunoCalendarApp
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import util.PushTopicUtils

/** The reminder topic subscribed again as the main screen starts: the stored topic, else the older record's. */
@RunWith(RobolectricTestRunner::class)
class ReminderTopicResubscriberTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each check queries WorkManager anew and sees the work
     * enqueued so far under that unique name.
     */
    private val subscription get() = WorkManager.getInstance(app).getWorkInfosForUniqueWork("SubscribePushNotificationReminderTopicWorker")

    private val screens = ArrayList<org.robolectric.android.controller.ActivityController<Main2Activity>>()

    private fun start(extra: String): Main2Activity =
        Robolectric.buildActivity(Main2Activity::class.java, Intent(app, Main2Activity::class.java).putExtra(extra, true)).setup()
            .also { screens.add(it) }.get()

    @After
    fun tearDown() {
        // Each started screen is driven through pause, stop and destroy, so no activity outlives
        // its test; settleMainScreenStores runs only after all of them are destroyed.
        screens.forEach { it.pause().stop().destroy() }
        settleMainScreenStores()
    }

    @Test
    fun mainScreenStartReplacesAStoredTopicThatNoLongerMatches() {
        // the periodic reminder check already ran today, so only the start subscribes
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("CheckReminderLastRunTime", System.currentTimeMillis()).commit()
        ((app as YunoCalendarApp).c() as Jc.i_2).dataManager().setReminderTopic("reminder-android-99")
        start("fromLauncher")
        // Polls up to 200 rounds of a main-looper idle plus a 20 ms sleep, about 4 seconds in all,
        // and returns as soon as the work appears; if it never does, the assertion error below
        // fails the test.
        repeat(200) {
            if (subscription.isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("the reminder topic subscription was not enqueued")
    }

    @Test
    fun theStoredTopicUnchangedIsNotSubscribedAgain() {
        val viewModel = start("enterOnBoarding").viewModel()
        // A stored topic equal to getReminderTopic(0) is expected to count as unchanged, so
        // resubscribe enqueues nothing.
        viewModel.dataManager.setReminderTopic(PushTopicUtils.getReminderTopic(0))
        runBlocking { ReminderTopicResubscriber(viewModel).resubscribe() }
        assertEquals(0, subscription.size)
    }

    @Test
    fun theOlderRecordsTopicIsSubscribedAgainEvenUnchanged() {
        val viewModel = start("enterOnBoarding").viewModel()
        // With the stored topic empty, the older record's topic is used, and it is subscribed even
        // though it equals getReminderTopic(0).
        viewModel.dataManager.setReminderTopic("")
        viewModel.dataManager.setPrevReminderTopic(PushTopicUtils.getReminderTopic(0))
        runBlocking { ReminderTopicResubscriber(viewModel).resubscribe() }
        assertTrue(subscription.isNotEmpty())
    }
}
