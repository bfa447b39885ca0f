/*
 * A WorkManager job that refreshes one placed month widget named in its input, or every widget of
 * CalendarMonthWidgetReceiver. For each widget whose saved day is not today, or for every widget
 * when forced, it saves freshly loaded data. That data is loaded at most once per run and reused
 * for all such widgets. Every widget is then redrawn from its saved state. updateWidget is the
 * entry point that enqueues the job.
 */
package com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.calendar.sync.AppDataManager
import app.calendar.sync.DataManager
import dates.CalendarDate
import helpers.DateHelpers
import java.time.format.TextStyle
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.datetime.LocalDate
import logging.AppLogger
import widgetframework.AppWidgetId

/**
 * Loads the month widget's data (today's month with its holidays, or the locked state for a user who has neither a
 * subscription nor an unexpired rewarded-ads trial), saves it for each placed widget and draws the widgets. The data
 * is loaded once a day, or again when forced (refresh) or after the midnight reset.
 */
class CalendarMonthWidgetWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    /**
     * Nothing in this class assigns it, and reading it before it is set throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var dataManager: DataManager

    override suspend fun doWork(): Result {
        val context = applicationContext
        // Missing input gives INVALID_APPWIDGET_ID, which selects all placed widgets below.
        val appWidgetId = inputData.getInt(KEY_APP_WIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val appWidgetIds = if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) intArrayOf(appWidgetId)
        else AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, CalendarMonthWidgetReceiver::class.java))
        val forceReload = inputData.getBoolean(KEY_FORCE_RELOAD, false)
        AppLogger.log("CalendarMonthWidgetWorker doWork ${appWidgetIds.size} widgets forceReload: $forceReload")
        return try {
            val today = DateHelpers.today(CalendarDate.Companion).value
            val widget = CalendarMonthWidgetStateDefinition()
            var data: CalendarMonthWidgetData? = null
            for (id in appWidgetIds) {
                // The last update is stored as an epoch day. A widget saved on day 19000 is
                // reloaded when today is 19001. The -1 that getLastUpdated returns for a widget
                // never saved, or reset at midnight, differs from any current day.
                if (forceReload || CalendarMonthWidgetStateDefinition.getLastUpdated(context, id) != today.toEpochDays().toLong()) {
                    // Loaded lazily and only once, then shared by every stale widget. If no widget
                    // is stale, nothing is loaded at all.
                    if (data == null) data = loadData(dataManager as AppDataManager, today)
                    CalendarMonthWidgetStateDefinition.saveState(context, id, data, today.toEpochDays().toLong())
                }
                // Each widget is redrawn from its saved state, stale or not.
                widget.update(context, AppWidgetId(id))
            }
            Result.success()
        } catch (e: Exception) {
            AppLogger.log("CalendarMonthWidgetWorker failed: $e")
            Result.failure()
        }
    }

    private suspend fun loadData(manager: AppDataManager, today: LocalDate): CalendarMonthWidgetData {
        val subscribed = manager.iapCachedResultRepository.hasAnyPurchase(
            manager.context.resources.getStringArray(com.velrobex.yunocalendar.R.array.premium_subscription_ids).toList())
        val freeTrialExpiry = manager.calendarRegionRepository.getMonthWidgetFreeTrialExpiry()
        // Both conditions must hold to lock: a purchase unlocks regardless of the trial, and an
        // expiry still in the future unlocks without a purchase. An expiry exactly equal to now
        // counts as expired.
        if (!subscribed && freeTrialExpiry <= System.currentTimeMillis()) {
            // Locked data carries only the date. The state definition then draws the locked
            // message instead of a grid.
            return CalendarMonthWidgetData(localDate = CalendarDate(today), isWidgetFeatureLocked = true)
        }
        val settings = manager.observeSettings().first()
        val languageCode = manager.getLanguageCode()
        val year = today.year
        val month = today.monthNumber
        // month - 1 turns the 1-based month into the 0-based form passed to getMonthCells. The
        // returned keys are yyyyMMdd strings, and the holiday load is given their count.
        val dateKeys = manager.getMonthCells(year, month - 1, settings.calendarFirstDayOfWeek, false)
        val holidays = manager.loadHolidays(year, month, dateKeys.size)
        // The title comes from the month record's labels through label(). If there is no record,
        // or label() finds no labels, the title is the month name in that language plus the year.
        val title = manager.observeCalMonth(year, month).first()?.monthTitles?.let { label(it, languageCode) }
            ?: (java.time.Month.of(month).getDisplayName(TextStyle.FULL_STANDALONE, Locale(languageCode)) + " " + year)
        // Uses the same yyyyMMdd form as the cell keys, so simple equality marks today's cell.
        val todayKey = "%04d%02d%02d".format(Locale.ROOT, year, month, today.dayOfMonth)
        val cells = dateKeys.map { key ->
            val inMonth = key.substring(4, 6).toInt() == month
            val day = key.substring(6).toInt()
            val holiday = if (inMonth) holidays.firstOrNull { it.day == day } else null
            CalendarMonthWidgetCellItem(key, day, inMonth, key == todayKey, holiday?.let { label(it.festLabels, languageCode) })
        }
        // The column count is fixed at 7. The settings and language are saved so that drawing uses
        // the same first weekday and locale.
        return CalendarMonthWidgetData(CalendarDate(today), false, title, cells, 7, settings, languageCode)
    }

    /** The text of "language:text" labels in the language, else in English, else the first. */
    private fun label(labels: List<String>, languageCode: String): String? =
        (labels.firstOrNull { it.startsWith("$languageCode:") } ?: labels.firstOrNull { it.startsWith("en:") } ?: labels.firstOrNull())
            ?.substringAfter(':')

    companion object {
        // These input keys are shared by updateWidget, which writes them, and doWork, which reads
        // them.
        const val KEY_APP_WIDGET_ID = "appWidgetId"
        const val KEY_FORCE_RELOAD = "forceReload"

        /** Loads and draws one placed widget, or all of them. */
        @JvmStatic
        @JvmOverloads
        fun updateWidget(context: Context, appWidgetId: Int = AppWidgetManager.INVALID_APPWIDGET_ID, forceReload: Boolean = false) {
            // The defaults put INVALID_APPWIDGET_ID (meaning all widgets) and no forcing into the
            // input.
            val input = Data.Builder().putInt(KEY_APP_WIDGET_ID, appWidgetId).putBoolean(KEY_FORCE_RELOAD, forceReload).build()
            // Each call enqueues a new one-time job without a unique name, so repeated calls are
            // not merged.
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.Builder(CalendarMonthWidgetWorker::class.java).setInputData(input).build())
        }
    }
}
