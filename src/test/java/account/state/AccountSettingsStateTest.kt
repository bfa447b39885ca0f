/*
 * Checks AccountSettingsState under Robolectric in two ways: how the colour falls back from the
 * account's custom colour to its calendar colour to the app's primary colour, and that hiding the
 * calendar reaches the listener with the account id. The listener writes each visibility change
 * into a list that the assertions read.
 */
package account.state

import color.ColorOption
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AccountSettingsStateTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Holds (account id, visible) pairs in call order. JUnit builds a fresh instance for each
     * test, so the list starts empty every time.
     */
    private val changes = ArrayList<Pair<Long, Boolean>>()
    private val listener = object : AccountSettingsListener {
        override fun onVisibilityChanged(account: NcCalendarAccount, visible: Boolean) {
            changes.add(account.id to visible)
        }
    }

    /**
     * Builds a state for account id 7 named "Work" with the given calendar and custom colours. The
     * assertions treat zero as an unset colour.
     */
    private fun state(color: Int, customColor: Int) =
        AccountSettingsState(context, NcCalendarAccount(7, "Work", "a@example.com", "com.google", color, "desc", customColor, true), 0, listener)

    @Test
    fun customColourWinsThenTheCalendarsThenTheAppDefault() {
        // A 0x00FF00 custom colour over a 0xFF0000 calendar colour: the custom colour is chosen
        // and flagged as custom.
        state(0xFF0000, 0x00FF00).let {
            assertEquals(ColorOption(0x00FF00), it.colorState.get())
            assertTrue(it.hasCustomColor.get())
        }
        state(0xFF0000, 0).let {
            assertEquals(ColorOption(0xFF0000), it.colorState.get())
            assertFalse(it.hasCustomColor.get())
        }
        assertEquals(ColorOption(context.getColor(com.velrobex.yunocalendar.R.color.primary)), state(0, 0).colorState.get())
    }

    @Test
    fun hidingTheCalendarTellsTheListener() {
        val state = state(0xFF0000, 0)
        assertEquals("Work", state.nameState.get())
        state.visibilityState.set(false)
        assertEquals(listOf(7L to false), changes)
    }
}
