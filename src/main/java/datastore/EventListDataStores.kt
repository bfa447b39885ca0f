package datastore

import android.content.Context
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.datastore.preferences.core.Preferences

private val eventListDelegate = PreferenceDataStoreSingletonDelegate("event_list")
private val filteredEventListDelegate = PreferenceDataStoreSingletonDelegate("filtered_event_list")

/** The preference DataStore of the event list the main screen shows. */
@Suppress("UNCHECKED_CAST")
val Context.eventListDataStore: b2.h_2<Preferences>
    get() = eventListDelegate.getValue(this) as b2.h_2<Preferences>

/** The preference DataStore of the event list filters the main screen applies. */
@Suppress("UNCHECKED_CAST")
val Context.filteredEventListDataStore: b2.h_2<Preferences>
    get() = filteredEventListDelegate.getValue(this) as b2.h_2<Preferences>
