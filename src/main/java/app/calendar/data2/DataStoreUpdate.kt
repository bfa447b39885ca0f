package app.calendar.data2

import android.content.Context
import java.util.Date

/* The user's birthday as the birthday picker keeps it (the app's default shared preferences). */
private const val USER_BIRTHDAY = "USER_BIRTHDAY"

private fun Context.birthdayPreferences() = getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE)

/** The birthday the user picked before, or null. */
fun readDate(context: Context): Date? =
    context.birthdayPreferences().getLong(USER_BIRTHDAY, Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }?.let(::Date)

fun writeDate(context: Context, date: Date) = context.birthdayPreferences().edit().putLong(USER_BIRTHDAY, date.time).apply()
