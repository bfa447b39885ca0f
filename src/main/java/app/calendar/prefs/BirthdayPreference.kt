package app.calendar.prefs

import android.content.Context

/** Keeps the account's birthday (milliseconds; none: 0) where app.calendar.data2.saveBirthday keeps it. */
fun saveBirthday(context: Context, birthday: Long?) {
    context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
        .putLong("birthdayDataKey", birthday ?: 0L).apply()
}
