/*
 * Holds the suspend bodies behind the calendar DAO. Each action class is a suspend function over a
 * CoroutineScope that captures its arguments and runs one or more database tasks through run.
 * write binds arguments to ad-hoc SQL, and saveYear stores a CalYear's months, cells and zodiac
 * before its per-version cleanup. The toRoom and isInRegion helpers map model objects to Room rows
 * and drop festivals outside the region. Actions that call run several times make each call
 * separately, in sequence, and return the result of the last one.
 */
package calendar.data.dao

import app.calendar.data2.CalendarWriteTask
import calendar.db.tasks.ClearTask
import calendar.db.tasks.RoomTask
import calendar.util.DateKeyFormatter
import com.velrobex.calendardatamodel.model.CalCell
import com.velrobex.calendardatamodel.model.CalYear
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.calendardatamodel.model.FestYear
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarDataVersionRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendLocalisedDataRoom
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// The bodies of RoomCalendarDao's withContext(IO) blocks, one class per DAO method.

private suspend fun run(dao: RoomCalendarDao, task: Callable<*>): Any? = e3.g_2.d(dao.database, task)

/** Runs a statement of new SQL with its text and number arguments in a transaction. */
private suspend fun write(dao: RoomCalendarDao, sql: String, vararg args: Any?): Any? = run(dao, Callable {
    val db = dao.database
    val statement = db.d(sql)
    // SQL parameters are numbered from 1, hence i + 1. A Number is bound as a long, so an Int year
    // goes through statement.B, and anything else is bound as its toString text.
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> statement.Q(i + 1)
            is Number -> statement.B(i + 1, arg.toLong())
            else -> statement.g(i + 1, arg.toString())
        }
    }
    // p runs only after statement.c returns; k and close run in finally, even when the statement
    // throws.
    db.c()
    try {
        statement.c()
        db.p()
    } finally {
        db.k()
        statement.close()
    }
    // The result is Unit, so actions that return write's result return Unit.
    Unit
})

/** A festival belongs to a region when its region keys name it, or name no region at all. */
internal fun FestDay.isInRegion(regionId: String?): Boolean {
    val keys = regionKeys
    // A null region or empty keys keep the festival. Otherwise the keys are split on commas and
    // trimmed: keys "A, B" match region "B" but not "BB".
    if (regionId == null || keys.isNullOrBlank()) return true
    return keys.split(',').any { it.trim() == regionId }
}

/**
 * The cell's own version wins, and the given version is only a fallback; with a null region, every
 * festival of the cell is kept.
 */
internal fun CalCell.toRoom(version: String?, regionId: String?) = CalendarCellRoom(
    id, this.version ?: version, year, month, type, day, dayOfWeek, chineseLunarDate, koreanLunarDate, hijriDate,
    jawaDate, hindiDate, tamilDate, isSchoolHoliday, festDays.filter { it.isInRegion(regionId) },
)

/**
 * As with cells, the festival's own version wins over the given one.
 */
internal fun FestDay.toRoom(version: String?) = FestiveDayRoom(
    id, this.version ?: version, festLabels, imageName, imageUrl, culture, isVisible, isOptionalHoliday,
    isPublicHoliday, isNationalHoliday, regionKeys, optionalRegionKeys, year, month, day,
)

/** Saves a year's months, cells and zodiac, then removes the year's rows of other data versions. */
private suspend fun saveYear(dao: RoomCalendarDao, calYear: CalYear, regionId: String?) {
    val db = dao.database
    val months = calYear.months ?: emptyList()
    // Only the first month's version reaches the cleanup tasks; a year without months saves
    // nothing and passes a null version.
    val version = months.firstOrNull()?.version
    run(dao, Callable {
        // All months go in within one c/p/k block, so p runs only if every month was inserted
        // without throwing.
        db.c()
        try {
            for (month in months) {
                db.getCalendarMonthDaos().insertionAdapter.l(CalendarMonthRoom(
                    month.year, month.month, month.version, month.monthTitles, month.hijriLabelTitle,
                    month.hijriLabelDescription, month.hindiLabelTitle, month.hindiLabelDescription,
                    month.tamilLabelTitle, month.tamilLabelDescription, month.jawaLabel, month.chineseLunarLabel))
                db.getCalendarCellDaos().insertionAdapter.m(month.cells.map { it.toRoom(month.version, regionId) })
                db.getChineseZodiacDaos().insertionAdapter.l(
                    ChineseZodiacMonthRoom(month.year, month.month, month.version, month.chineseZodiacs))
            }
            db.p()
        } finally {
            db.k()
        }
        Unit
    })
    // The cleanup tasks run only after the insert callable returns, and none runs if it throws;
    // kinds 0, 1 and 3 go with the cell, month and zodiac DAOs.
    run(dao, CalendarWriteTask(version, calYear.year, 0, db.getCalendarCellDaos()))
    run(dao, CalendarWriteTask(version, calYear.year, 1, db.getCalendarMonthDaos()))
    run(dao, CalendarWriteTask(version, calYear.year, 3, db.getChineseZodiacDaos()))
}

class DeleteCalendarNoteForDateAction(private val dao: RoomCalendarDao, private val dateKey: String, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The removal is also recorded in the upload cache as an entry with a null note, using
        // kind 11, the same kind SaveBirthdayAction uses for uploads.
        run(dao, RoomTask(9, dao.database.getCalendarNotesDaos(), dateKey))
        return run(dao, RoomTask(11, dao.database.getCalendarNotesUploadDaos(), CalendarNotesUploadCacheRoom(dateKey, null)))
    }
}

class DeleteLongWeekendsForYearAction(
    private val version: Int, private val year: Int, private val dao: RoomCalendarDao, private val regionId: String,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * write binds year as a number and version as text; in SQLite, IS NOT also matches rows whose
     * version is NULL.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = write(dao,
        "DELETE FROM LongWeekendLocalisedData WHERE year = ? AND regionId = ? AND version IS NOT ?", year, regionId, version.toString())
}

class UpdateNotesIdsAction(c: Continuation<*>?, private val dao: RoomCalendarDao, private val key: String, private val ids: List<String>) :
    suspend (CoroutineScope) -> Any? {
    /** The listed notes were uploaded under the key: they leave the notes table and the upload cache. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        run(dao, RoomTask(7, dao.database.getCalendarNotesDaos(), ids))
        // Each id is removed from the upload cache by its own write call, so an empty list removes
        // nothing there.
        for (id in ids) write(dao, "DELETE FROM CalendarNotesUploadCacheRoom WHERE id = ?", id)
        return Unit
    }
}

class ReplaceCalendarNoteAction(private val year: Int, c: Continuation<*>?, private val dao: RoomCalendarDao, private val note: String) :
    suspend (CoroutineScope) -> Any? {
    /** The note text is a JSON object of the year's notes by date key; they replace the year's notes. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Parsing happens before any database work, so malformed JSON throws before any of the
        // year's notes are deleted.
        val notes = JSONObject(note)
        val rows = notes.keys().asSequence().map { CalendarNotesRoom(it, notes.optString(it)) }.toList()
        val db = dao.database
        return run(dao, Callable {
            db.c()
            try {
                // The pattern is the year's text followed by %, so every note id that starts with
                // the year's digits is removed before the new rows go in, within the same c/p/k
                // block.
                val delete = db.d("DELETE FROM CalendarNotesRoom WHERE id LIKE ? || '%'")
                try {
                    delete.g(1, year.toString())
                    delete.c()
                } finally {
                    delete.close()
                }
                db.getCalendarNotesDaos().insertionAdapter.m(rows)
                db.p()
            } finally {
                db.k()
            }
            Unit
        })
    }
}

class ReplaceUploadCachesAction(private val list: ArrayList<CalendarNotesUploadCacheRoom>, private val dao: RoomCalendarDao, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Clearing and refilling the upload cache are two separate run calls.
        run(dao, ClearTask(dao.database.getCalendarNotesUploadDaos(), 3))
        return run(dao, RoomTask(12, dao.database.getCalendarNotesUploadDaos(), list))
    }
}

class ClearCalendarNotesAction(private val dao: RoomCalendarDao, c: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, ClearTask(dao.database.getCalendarNotesDaos(), 4))
}

class DeleteAllBirthdaysAction(private val dao: RoomCalendarDao, c: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, ClearTask(dao.database.getBirthdayDaos(), 8))
}

class DeleteBirthdaysWithKeyAction(private val dao: RoomCalendarDao, private val key: String, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * Kind 24 with a key is the same removal that ReplaceBirthdaysForRegionAction starts with.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, RoomTask(24, dao.database.getBirthdayDaos(), key))
}

class DeleteCalendarNotesByIdAction(private val dao: RoomCalendarDao, private val id: String, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, RoomTask(9, dao.database.getCalendarNotesDaos(), id))
}

class DeleteCalendarNotesUploadCacheAction(private val dao: RoomCalendarDao, private val id: String, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        write(dao, "DELETE FROM CalendarNotesUploadCacheRoom WHERE id = ?", id)
}

class DeleteFestiveDaysForYearAction(private val dao: RoomCalendarDao, private val year: Int, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * write binds the Int year as a number.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = write(dao, "DELETE FROM FestiveDay WHERE year = ?", year)
}

class InsertCalendarCellsAction(private val list: ArrayList<*>, private val dao: RoomCalendarDao, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Cells are converted with no version and no region, so each keeps its own version and
        // every festival; other elements pass through unchanged.
        val rows = list.map { if (it is CalCell) it.toRoom(null, null) else it }
        return run(dao, Callable { dao.database.getCalendarCellDaos().insertionAdapter.m(rows); Unit })
    }
}

class InsertCalendarNotesAction(private val list: ArrayList<*>, private val dao: RoomCalendarDao, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        run(dao, Callable { dao.database.getCalendarNotesDaos().insertionAdapter.m(list); Unit })
}

class InsertCalendarYearsAction(private val list: ArrayList<CalYear>, private val dao: RoomCalendarDao, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Years are saved in order with no region filter, and a year that throws stops the rest.
        for (calYear in list) saveYear(dao, calYear, null)
        return Unit
    }
}

class LoadBirthdayCacheAction(private val calendarDate: Ni.w_2, private val dao: RoomCalendarDao, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    /** The cached birthday of the date, or null. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val query = e3.u_2.d(1, "SELECT * FROM birthdaycache WHERE calendarDate = ?")
        // The date is bound as a date key through DateKeyFormatter; when no row matches, the
        // result is null.
        query.g(1, DateKeyFormatter.toDateKey(calendarDate))
        return (run(dao, RoomTask(20, dao.database.getBirthdayCacheDaos(), query)) as List<*>).firstOrNull() as BirthdayCache?
    }
}

class ReplaceBirthdaysForRegionAction(c: Continuation<*>?, private val dao: RoomCalendarDao, private val key: String, private val list: List<Birthday>) :
    suspend (CoroutineScope) -> Any? {
    /** The birthdays that came with the key are replaced by the list. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        run(dao, RoomTask(24, dao.database.getBirthdayDaos(), key))
        // Entries without a key take the given key, so a later call with the same key removes them
        // as well; entries that have a key keep it.
        val rows = list.map { if (it.key == null) it.copy(key = key) else it }.toTypedArray()
        return run(dao, RoomTask(23, dao.database.getBirthdayDaos(), rows))
    }
}

class SaveBirthdayAction(
    private val note: String?, private val dao: RoomCalendarDao, private val dateKey: String, private val upload: Boolean,
    c: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /** Saves the note of a date (a blank note removes it); when asked, the change waits in the upload cache too. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val db = dao.database
        if (note.isNullOrBlank()) {
            // A null or blank note removes the date's note with kind 9 instead of storing an empty
            // one.
            run(dao, RoomTask(9, db.getCalendarNotesDaos(), dateKey))
        } else {
            run(dao, RoomTask(8, db.getCalendarNotesDaos(), CalendarNotesRoom(dateKey, note)))
        }
        if (upload) {
            // The upload entry carries the note as given, so a removal is queued with a null or
            // blank note.
            run(dao, RoomTask(11, db.getCalendarNotesUploadDaos(), CalendarNotesUploadCacheRoom(dateKey, note)))
        }
        return Unit
    }
}

class SaveCalendarYearAction(private val calYear: CalYear, private val dao: RoomCalendarDao, private val regionId: String?, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        saveYear(dao, calYear, regionId)
        return Unit
    }
}

class SaveDataVersionAction(private val year: Int, c: Continuation<*>?, private val dao: RoomCalendarDao, private val version: String?) :
    suspend (CoroutineScope) -> Any? {
    /**
     * The row holds the year, the version, the constant 1 and the current time in milliseconds.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, RoomTask(4, dao.database.getCalendarDataVersionDaos(),
        CalendarDataVersionRoom(year, version, 1, System.currentTimeMillis())))
}

class SaveFestYearAction(private val dao: RoomCalendarDao, private val festYear: FestYear, private val regionId: String?, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    /** Saves the region's festive days of the year, then removes the year's festive days of other versions. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Only the region's festivals are stored, and each keeps its own version or takes the
        // year's.
        val rows = festYear.festDays.filter { it.isInRegion(regionId) }.map { it.toRoom(festYear.version) }
        val holder = dao.database.getFestiveDayDaos()
        run(dao, Callable { holder.insertionAdapter.m(rows); Unit })
        // Kind 2 runs only after the insert has returned.
        return run(dao, CalendarWriteTask(festYear.version, festYear.year, 2, holder))
    }
}

class SaveLongWeekendLocalisedDataAction(
    private val dao: RoomCalendarDao, private val data: LongWeekendLocalisedData, private val regionId: String,
    c: Continuation<*>?, private val isSpecialLongWeekend: Boolean, c2: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    /**
     * The version and year come from the data, while the special-weekend flag and the region id
     * come from the caller.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run(dao, RoomTask(15, dao.database.getLongWeekendDaos(),
        LongWeekendLocalisedDataRoom(data.version, data.year, isSpecialLongWeekend, regionId, data.region, data.longWeekendData)))
}

class ClearRegionDataAction(private val year: Int, c: Continuation<*>?, private val dao: RoomCalendarDao, private val regionId: String) :
    suspend (CoroutineScope) -> Any? {
    /** Forgets the year's data of a region: its long weekends, the festive days and the saved data version. */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The region id goes where the other CalendarWriteTask calls pass a version.
        run(dao, CalendarWriteTask(regionId, year, 4, dao.database.getLongWeekendDaos()))
        // The festive-day and data-version deletes match on year alone.
        write(dao, "DELETE FROM FestiveDay WHERE year = ?", year)
        return write(dao, "DELETE FROM CalendarDataVersion WHERE year = ?", year)
    }
}
