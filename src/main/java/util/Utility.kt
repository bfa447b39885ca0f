package util

import android.content.Context
import db.DbQuery
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Lookups of the day list (BuildDayListContinuation) by day id. */
object Utility {
    /** The names, in [locale]'s language, of the festivals of the day [dayId] (yyyyMMdd). */
    @JvmStatic
    fun getFestivals(context: Context, locale: Locale, dayId: Int): List<String> {
        val date = Ni.w_2(dayId / 10000, dayId / 100 % 100, dayId % 100)
        val festivals = runBlocking { DbQuery.dataManager(context).observeDayEvents(date).first() }
        return festivals.map { FestDayUtils.getFestiveName(it, locale.language) }
    }
}
