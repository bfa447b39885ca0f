package app.calendar.data2

import app.calendar.settings.PreferenceStore

/** Keeps the signed-in user's birthday (its time in milliseconds; 0 when none) in the app's preferences. */
fun saveBirthday(store: PreferenceStore, birthday: Long) {
    store.preferences.edit().putLong("birthdayDataKey", birthday).apply()
}
