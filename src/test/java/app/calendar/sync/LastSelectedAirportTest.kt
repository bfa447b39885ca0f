/*
 * Saves the outbound and inbound airports through the test base's data manager and reads each back
 * by its own getter. Both start unset, and each way keeps its own value.
 */
package app.calendar.sync

import com.velrobex.yunocalendar.revamp.data.remote.model.Airport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The airports last selected for a flight's way out and back, kept in the shared preferences. */
@RunWith(RobolectricTestRunner::class)
class LastSelectedAirportTest : AppDataManagerTestBase() {

    @Test
    fun theSelectedAirportsAreSavedAndReadBackEachForItsWay() = runBlocking {
        assertNull(manager.getLastSelectedOutboundAirport())
        assertNull(manager.getLastSelectedInboundAirport())

        manager.saveLastSelectedOutboundAirport(Airport("AMS", "Schiphol", "Amsterdam"))
        manager.saveLastSelectedInboundAirport(Airport("EIN", "Eindhoven Airport"))
        // A second inbound save replaces the first, so RTM reads back rather than EIN, and the
        // outbound AMS is left as it was.
        manager.saveLastSelectedInboundAirport(Airport("RTM", "Rotterdam The Hague Airport", "Rotterdam"))

        assertEquals(Airport("AMS", "Schiphol", "Amsterdam"), manager.getLastSelectedOutboundAirport())
        assertEquals(Airport("RTM", "Rotterdam The Hague Airport", "Rotterdam"), manager.getLastSelectedInboundAirport())
    }
}
