package app.calendar.settings

import android.content.Context

/**
 * The device calendar repository the DI graph builds (ServiceProvider case 33): [Cursor2] over the user DataStore.
 * It is also the graph's sync point (SyncMarker): it keeps when the device calendar was last read.
 */
class ThirdPartyCalendarRepositoryImpl(
    context: Context,
    gson: ua.l_2,
    userDataStore: b2.h_2<*>,
    scope: Bi.F_2,
) : Cursor2(context, gson, userDataStore, scope), SyncMarker
