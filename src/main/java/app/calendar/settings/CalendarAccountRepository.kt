package app.calendar.settings

import android.content.Context
import app.iap.IapCachedResultRepository

/** The paid extra functions' subscription plan: the region it is for and the purchase cache that unlocks it. */
class CalendarAccountRepository(
    @JvmField val context: Context,
    @JvmField val calendarRegionRepository: CalendarRegionRepository,
    @JvmField val iapCachedResultRepository: IapCachedResultRepository,
    @JvmField val scope: Bi.F_2
)
