/*
 * Checks how BaseActivityPresenter.handleThrowable reacts to different throwables, using an
 * anonymous subclass and a view that records every error it is asked to show. signIn stores a
 * profile in the user-profile DataStore and loads it into the manager before each test. It also
 * clears sticky EventBus events, so assertions see only events posted during the test. settle
 * idles the main looper up to 200 times, sleeping 10 ms between rounds, until a condition holds,
 * because the presenter's work may finish later.
 */
package app.ads.presenter

import android.content.DialogInterface
import android.os.Looper
import app.calendar.sync.AppDataManagerTestBase
import com.velrobex.yunocalendar.eventbus.ShowLoginStateEvent
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile
import com.velrobex.yunocalendar.revamp.data.remote.model.YunoCalendarThrowable
import com.velrobex.yunocalendar.revamp.data.remote.model.getUserProfileDataStore
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.SocketTimeoutException

/** The presenters' error rules: error codes 7 and 12 end the session; other codes only show the error. */
@RunWith(RobolectricTestRunner::class)
class BaseActivityPresenterTest : AppDataManagerTestBase() {

    /**
     * Both showErrorDialog and showError append here, so each list entry is one error the view was
     * asked to show.
     */
    private val dialogs = ArrayList<Throwable>()
    private lateinit var presenter: BaseActivityPresenter

    @Before
    fun signIn() {
        runBlocking {
            getUserProfileDataStore(context).updateData { UserProfile(email = "ann@example.com", name = "Ann") }
            manager.loadCachedUserProfile()
        }
        presenter = object : BaseActivityPresenter(manager, calendar.db.tasks.SchedulerProvider()) {}
        presenter.view = object : AdsView {
            override fun showErrorDialog(throwable: Throwable, retryClickListener: DialogInterface.OnClickListener?) { dialogs.add(throwable) }
            override fun showError(throwable: Throwable) { dialogs.add(throwable) }
            override fun onRetryClicked() {}
        }
        EventBus.getDefault().removeAllStickyEvents()
    }

    private fun settle(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun errorCode7EndsTheSession() {
        val error = YunoCalendarThrowable(7, "Session expired")
        presenter.handleThrowable(error)
        // This waits at most about 2 s for the cached profile to be cleared.
        settle { manager.cachedUserProfile == null }

        assertNull(manager.cachedUserProfile)
        // Reloading from the DataStore yields no email, so the stored profile was cleared too, not
        // just the cache.
        assertEquals("", runBlocking { manager.loadCachedUserProfile()?.email ?: "" })
        assertEquals(listOf<Throwable>(error), dialogs)
        // Ending the session posts sticky drawer-header and login-state events.
        assertNotNull(EventBus.getDefault().getStickyEvent(UpdateDrawerHeaderEvent::class.java))
        assertEquals(0x7f130310, EventBus.getDefault().getStickyEvent(ShowLoginStateEvent::class.java).message.resId)
    }

    @Test
    fun otherErrorCodeKeepsTheSession() {
        val error = YunoCalendarThrowable(3, "Not found")
        presenter.handleThrowable(error)
        // settle { false } runs all 200 rounds, about 2 s, so a late session end would still be
        // caught.
        settle { false }

        assertEquals("ann@example.com", manager.cachedUserProfile?.email)
        assertEquals(listOf<Throwable>(error), dialogs)
        assertNull(EventBus.getDefault().getStickyEvent(UpdateDrawerHeaderEvent::class.java))
    }

    @Test
    fun timeoutIsRetriedOnResume() {
        // A timeout shows no dialog; instead it sets retryPending.
        presenter.handleThrowable(SocketTimeoutException())
        settle { presenter.retryPending }
        assertTrue(presenter.retryPending)
        assertTrue(dialogs.isEmpty())

        // onResume consumes the pending retry and resets the flag to false.
        presenter.onResume()
        assertEquals(false, presenter.retryPending)
    }
}
