/*
 * Feeds one AccountSettings value through a flow map with each loader and compares the first
 * result: the key loader yields the filter's keys, and the region loader yields only the keys that
 * name a Region.
 */
package app.calendar.settings

import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The festival region filter of the account settings, as the settings flow maps it. */
class FestivalRegionFilterTest {

    /**
     * A suspend one-argument lambda is a Function2 at runtime, its second argument being the
     * continuation, so the loaders can be cast to the suspend type that flow.map takes.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> mapped(settings: AccountSettings, task: Function2<Any?, Any?, Any?>): T = runBlocking {
        flowOf(settings).map(task as suspend (AccountSettings) -> T).first()
    }

    @Test
    fun storedFilterListsItsRegionsAndDropsUnknownKeys() {
        // "xx" names no region: the key list keeps it, the region list drops it, and both keep the
        // stored order.
        val settings = AccountSettings(calendarFilterFestivalRegion = "be,xx,nl")
        assertEquals(listOf("be", "xx", "nl"), mapped<List<String>>(settings, FestivalRegionKeysLoader(2, null)))
        assertEquals(listOf(Region.BELGIUM, Region.NETHERLANDS), mapped<List<Region>>(settings, FestivalRegionsLoader(2, null)))
    }

    @Test
    fun withoutAFilterTheAppsOwnRegionIsShown() {
        // With no stored filter, the keys fall back to "nl", while the region list is empty.
        assertEquals(listOf("nl"), mapped<List<String>>(AccountSettings(), FestivalRegionKeysLoader(2, null)))
        assertEquals(emptyList<Region>(), mapped<List<Region>>(AccountSettings(), FestivalRegionsLoader(2, null)))
    }
}
