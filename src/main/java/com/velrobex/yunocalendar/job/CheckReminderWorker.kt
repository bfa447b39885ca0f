/*
 * Runs as a background WorkManager job that scans the next 31 days from today and posts
 * notifications for festivals and holidays, lunar first and fifteenth days, note reminders and
 * birthdays. Apart from test runs, it does this at most once per calendar day and only from the
 * configured reminder hour on. doWork reads the optional source input to pick a path:
 * scheduleAlarm only re-arms the exact alarm, test skips the once-a-day gate, and a run without a
 * source counts as the periodic one, which also refreshes calendar data. Every notify path ends in
 * postNotification, which builds the notification and a tap intent into SplashActivity that
 * carries a date or note key. Runs that get past the gate finish by possibly posting the
 * unused-app-restriction warning and then re-arming the alarm.
 */
package com.velrobex.yunocalendar.job

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import birthdays.BirthdayUtils
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialCommunityIcons
import com.velrobex.calendardatamodel.model.FestDay
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.receiver.CheckReminderAlarmReceiver
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences
import com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity
import app.calendar.sync.DataManager
import dateutils.toCalendar
import dateutils.today
import formatting.DateTextUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import logging.AppLog
import notification.NotificationHelper
import prefs.PreferenceUtils
import restrictions.UnusedAppRestrictionUtils
import util.FestDayUtils
import util.PushTopicUtils
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import com.velrobex.yunocalendar.R

/**
 * dataManager must be assigned before doWork runs, because every path reads the reminder settings
 * through it, and reading a lateinit property before assignment throws.
 */
class CheckReminderWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    lateinit var dataManager: DataManager
    /**
     * Character budget for note reminder text. A single note is cut to it with an ellipsis, and a
     * bullet list of several notes is trimmed relative to it.
     */
    val maxTextLength = 900
    /**
     * The same request code is used by cancel and by re-arm in scheduleAlarm, so each call
     * replaces the one pending broadcast instead of stacking alarms.
     */
    val alarmRequestCode: Int = 123451

    /**
     * Returns success on every path, including skipped runs, so WorkManager never retries this
     * work because of a gate.
     */
    override suspend fun doWork(): Result {
        AppLog.d("onRunJob")

        var isScheduled = false
        var isTest = false
        var isFcm = false
        var isScheduleAlarm = false

        // Without a source key the run counts as scheduled. The periodic request built in
        // schedulePeriodicWork sets no input data, so it always takes this branch.
        if (inputData.keyValueMap.containsKey("source")) {
            val source = inputData.getString("source")
            // Matching ignores case. An unknown or empty source leaves all four flags false, so
            // the run is gated and may resubscribe like a periodic one, but it skips the
            // data-version check and uses the prefixed titles.
            if (!TextUtils.isEmpty(source) && source.equals("test", true)) {
                isTest = true
            } else if (!TextUtils.isEmpty(source) && source.equals("fcm", true)) {
                isFcm = true
            } else if (!TextUtils.isEmpty(source) && source.equals("scheduleAlarm", true)) {
                isScheduleAlarm = true
            }
        } else {
            isScheduled = true
        }

        val reminderSettings = dataManager.getReminderSettings()
        // An alarm-triggered run only re-arms the next alarm. It returns before the daily gate, so
        // it never uses up the day's run.
        if (isScheduleAlarm) {
            scheduleAlarm(reminderSettings)
            return Result.success()
        }

        // Test runs bypass both the gate and the last-run stamp, so they can post the same
        // reminders any number of times a day.
        if (!isTest) {
            val reminderTime = reminderSettings.reminderTime
            val timeLastReminderRetrieved = PreferenceUtils.getLong(context, "CheckReminderLastRunTime")
            val calNow = Calendar.getInstance()
            val calLastReminderRetrievedDate = Calendar.getInstance()
            calLastReminderRetrievedDate.timeInMillis = timeLastReminderRetrieved

            // Skips when a run already happened today or the current hour is before the reminder
            // hour. Example: with reminderTime 8 and the last run yesterday, 07:40 gives hour 7 <
            // 8 and the run is skipped, while 08:05 proceeds.
            if ((calNow.get(Calendar.YEAR) == calLastReminderRetrievedDate.get(Calendar.YEAR)
                        && calNow.get(Calendar.DAY_OF_YEAR) == calLastReminderRetrievedDate.get(Calendar.DAY_OF_YEAR))
                || calNow.get(Calendar.HOUR_OF_DAY) < reminderTime) {
                return Result.success()
            }
            // The stamp is written before anything is posted, so a run that stops partway is not
            // repeated until the next day.
            PreferenceUtils.putLong(context, "CheckReminderLastRunTime", System.currentTimeMillis())

            if (!isFcm) {
                // Only the hour is replaced, so cal keeps today's date and the current minutes,
                // and scheduleDiff comes out close to a whole number of hours. With reminderTime
                // 8, at 08:40 it is near 0 and nothing happens; at 09:10 it is about one hour and
                // the topics are resubscribed.
                val cal = Calendar.getInstance()
                cal.set(Calendar.HOUR_OF_DAY, reminderSettings.reminderTime)
                val scheduleDiff = System.currentTimeMillis() - cal.timeInMillis

                // Past the 15-minute margin, the run subscribes to the reminder topic for the
                // configured hour and enqueues the general-topic subscription worker.
                if (scheduleDiff > 15 * 60 * 1000) {
                    val topic = dataManager.getPushNotificationTopic()
                    PushTopicUtils.subscribeReminderTopic(
                        context,
                        topic,
                        reminderSettings.reminderTime,
                        true
                    )
                    SubscribePushNotificationGeneralTopicWorker.enqueue(context)
                }
            }
        }

        // Only periodic runs check for newer calendar data. Because this comes after the gate it
        // runs at most once a day from here, and checkCalendarDataVersion also throttles itself to
        // once an hour.
        if (isScheduled) checkCalendarDataVersion()

        // set the locale
        val locale = dataManager.getLocale()
        val config = context.resources.configuration
        // Every getString call in the notification texts below reads from these resources, so the
        // locale has to be set before any notify method runs.
        config.locale = locale
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        val region: Region? = dataManager.getRegion()

        // With reminders off, nothing is scanned, but the restriction warning and the alarm are
        // still handled so the alarm-driven checks keep coming.
        if (!reminderSettings.reminderEnabled) {
            showUnusedAppRestrictionWarning()
            scheduleAlarm(reminderSettings)
            return Result.success()
        }

        // notify festivals
        val days = 31
        // Offsets 0 through 30 from today. Each offset is queried on its own, and first() takes
        // the single value from each flag flow.
        for (i in 0..(days - 1)) {
            val hasFestivals = dataManager.isFestivalDay(i).first()
            if (hasFestivals) {
                // Festival days are always scanned, and the per-festival settings are applied
                // inside notifyFestivals. retry is true, so a missing calendar cell gets one
                // delayed second try.
                notifyFestivals(i, region, reminderSettings, isScheduled, true)
            }
        }

        // notify manualReminder/notes
        for (i in 0..(days - 1)) {
            // Notes have no global setting here. notifyNotes checks the note's own reminder flag
            // instead.
            val hasNotes = dataManager.hasNoteReminder(i).first()
            if (hasNotes) {
                notifyNotes(i, isScheduled)
            }
        }

        // notify birthday
        if (reminderSettings.reminderBirthdays) {
            // Birthday lookups run only when the birthday setting is on, which saves 31 queries
            // otherwise.
            for (i in 0..(days - 1)) {
                val hasBirthdays = dataManager.hasBirthday(i).first()
                if (hasBirthdays) {
                    notifyBirthdays(i, isScheduled)
                }
            }
        }

        showUnusedAppRestrictionWarning()
        // Reached only after all three passes finish, so a full run arms the next alarm exactly
        // once.
        scheduleAlarm(reminderSettings)

        return Result.success()
    }

    /**
     * Does work only when no check time is recorded or more than an hour has passed since the last
     * one. When an update is due, it downloads the data and saves the returned version. A null or
     * blank version falls back to the bundled assets, and only if those also fail does it report
     * not loaded and stamp the check time.
     */
    suspend fun checkCalendarDataVersion() {
        val lastCheckAndUpdateVersion = dataManager.getLastCalendarDataCheckTime()
        if (lastCheckAndUpdateVersion == 0L || System.currentTimeMillis() - lastCheckAndUpdateVersion > TimeUnit.HOURS.toMillis(1)) {
            AppLog.d("checkAndUpdateCalendarDataVersion")

            if (dataManager.shouldUpdateCalendarData()) {
                try {
                    // Any exception from the download path is printed and swallowed, so the worker
                    // goes on to post reminders with whatever data it already has.
                    val version = dataManager.downloadCalendarData(false)
                    if (version != null && !version.isBlank()) {
                        dataManager.saveCalendarDataVersion(version)
                        AppLog.d("Downloaded calendar data version: $version")
                    } else if (dataManager.loadCalendarDataFromAssets()) {
                        dataManager.onCalendarDataLoaded()
                    } else {
                        dataManager.onCalendarDataNotLoaded()
                        // Stamping the time after a failed load keeps the one-hour throttle from
                        // trying again on every run.
                        dataManager.updateCalendarDataCheckTime()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (dataManager.loadCalendarDataFromAssets()) {
                dataManager.onCalendarDataLoaded()
            } else {
                dataManager.onCalendarDataNotLoaded()
                dataManager.updateCalendarDataCheckTime()
            }
        } else {
            AppLog.d("checkAndUpdateCalendarDataVersion skipped.")
        }
    }

    /**
     * Arms one exact wake-up broadcast to CheckReminderAlarmReceiver. The target hour is chosen by
     * comparing the current hour with the reminder hour and with prefNight, which is two hours
     * earlier. The pending alarm with the same request code is cancelled first, so at most one is
     * armed.
     */
    fun scheduleAlarm(preferences: ReminderSettingsPreferences) {
        val prefReminderTime = preferences.reminderTime
        val prefNight = prefReminderTime - 2
        val myContext = this.context
        val startServiceIntent = Intent(myContext, CheckReminderAlarmReceiver::class.java)
        // Built with the same request code and receiver intent on every call, so it matches the
        // alarm armed by the previous call and cancel removes it.
        val serviceIntent = PendingIntent.getBroadcast(
            myContext,
            alarmRequestCode,
            startServiceIntent,
            PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
        )

        val alarmManager = myContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(serviceIntent)
        val calendar = Calendar.getInstance()
        val calendarAlarm = Calendar.getInstance()
        // Example with reminderTime 8 and prefNight 6: hour 8 or later gives tomorrow 06:00; hour
        // 7 gives today 08:00; hour 6 gives today 07:00; hours 0 to 5 give today 06:00.
        if (calendar.get(Calendar.HOUR_OF_DAY) > prefReminderTime - 1) {
            calendarAlarm.add(Calendar.DAY_OF_YEAR, 1)
            calendarAlarm.set(Calendar.HOUR_OF_DAY, prefNight)
        } else if (calendar.get(Calendar.HOUR_OF_DAY) > prefNight) {
            calendarAlarm.set(Calendar.HOUR_OF_DAY, prefReminderTime)
        } else if (calendar.get(Calendar.HOUR_OF_DAY) == prefNight) {
            calendarAlarm.set(Calendar.HOUR_OF_DAY, prefReminderTime - 1)
        } else {
            calendarAlarm.set(Calendar.HOUR_OF_DAY, prefNight)
        }
        // Minute is set to zero and seconds to 20, so the alarm fires 20 seconds after the chosen
        // hour begins and lands inside that hour.
        calendarAlarm.set(Calendar.MINUTE, 0)
        calendarAlarm.set(Calendar.SECOND, 20)
        calendarAlarm.set(Calendar.MILLISECOND, 0)

        val time = calendarAlarm.timeInMillis
        // From API 23, the idle-allowed variant lets the alarm fire while the device is dozing.
        // Older versions use plain setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, serviceIntent)
        } else {
            alarmManager.setExact(
                AlarmManager.RTC_WAKEUP,
                time,
                serviceIntent
            )
        }

        AppLog.d("Alarm scheduled at " + calendarAlarm.time)
    }

    /**
     * Used for birthdays. dayOffset picks a today, tomorrow or in-N-days phrase that goes in front
     * of the content, and the result is posted with the holiday icon. The caller's hash is the
     * notification id, so a later run with the same hash replaces the notification instead of
     * adding another.
     */
    fun showHolidayNotification(
        title: String,
        content: String?,
        dayOffset: Int,
        hashCode: Int,
        dateKey: String
    ) {
        val context = this.context
        when (dayOffset) {
            0 -> {
                postNotification(
                    title,
                    "${context.getString(R.string.reminder_holiday_today)} $content",
                    R.drawable.ic_holiday,
                    hashCode,
                    dateKey
                )
            }
            1 -> {
                postNotification(
                    title,
                    "${context.getString(R.string.reminder_holiday_tomorrow)} $content",
                    R.drawable.ic_holiday,
                    hashCode,
                    dateKey
                )
            }
            else -> {
                postNotification(
                    title,
                    "${context.getString(R.string.reminder_holiday_in_days, dayOffset)} $content",
                    R.drawable.ic_holiday,
                    hashCode,
                    dateKey
                )
            }
        }
    }

    /**
     * Builds and posts one notification under newID; posting again with the same id replaces the
     * earlier one. Extras are not part of PendingIntent matching, so the request code newID and
     * the dateKey action are what keep each tap target separate. FLAG_UPDATE_CURRENT then
     * refreshes the extras of a matching PendingIntent.
     */
    fun postNotification(
        title: String?,
        content: String?,
        imageResource: Int,
        newID: Int,
        dateKey: String?
    ) {
        val localContextWrapper = NotificationHelper(this.context)
        // getIdentifier returns 0 when no drawable of that name exists, and the lunar-day path
        // passes 0 directly. Both fall back to the launcher icon.
        val icon = if (imageResource == 0) R.mipmap.ic_launcher else imageResource
        val largeIcon = BitmapFactory.decodeResource(localContextWrapper.applicationContext.resources, icon)
        val builder = NotificationCompat.Builder(
            localContextWrapper,
            NotificationHelper.getChannelId(localContextWrapper.applicationContext)
        )
        builder.setSmallIcon(R.drawable.ic_stat_ic_notification)
        builder.setLargeIcon(largeIcon)

        if (!TextUtils.isEmpty(title)) {
            builder.setContentTitle(title)
        }

        if (!TextUtils.isEmpty(content)) {
            builder.setContentText(content)
            // BigTextStyle lets long content, such as a multi-line note list, expand beyond the
            // single collapsed line.
            val bigTextStyle = NotificationCompat.BigTextStyle().bigText(content)
            builder.setStyle(bigTextStyle)
        }

        // From API 26, createChannel runs and the channel id is set on every post. Below that, the
        // defaults bitmask is applied instead.
        if (Build.VERSION.SDK_INT >= 26) {
            localContextWrapper.createChannel()
            builder.setChannelId(
                NotificationHelper.getChannelId(localContextWrapper.applicationContext)
            )
            builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        } else {
            val defaultsValue = Notification().defaults
            builder.setDefaults(defaultsValue or 7)
        }
        builder.setAutoCancel(true)

        val intent = Intent(localContextWrapper, SplashActivity::class.java)
        intent.flags = 268435456

        // An empty dateKey leaves the intent with no action and no extra.
        if (!TextUtils.isEmpty(dateKey)) {
            intent.putExtra("dateKeyNotification", dateKey)
            intent.action = dateKey
        }

        builder.setContentIntent(
            PendingIntent.getActivity(
                localContextWrapper,
                newID,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_MUTABLE
            )
        )

        val objNotificationManager = localContextWrapper.getManager()

        objNotificationManager.notify(newID, builder.build())
    }

    /**
     * Posts one notification per birthday falling on the date dayOffset days from today. dateKey
     * is the birthday's own date formatted as yyyyMMdd in the system zone. The id hashes that key
     * together with the content, so the same birthday on a later run replaces its earlier
     * notification.
     */
    suspend fun notifyBirthdays(dayOffset: Int, isScheduled: Boolean) {
        val date = LocalDate.today().plus(DatePeriod(days = dayOffset))
        val birthdayList = dataManager.getBirthdays(date)

        if (birthdayList != null && birthdayList.isNotEmpty()) {
            for (birthday in birthdayList) {
                val context = this.context
                val time = date.toCalendar().time
                dataManager.getLanguage()
                val dateText = DateTextUtils.getDateText(context, time, dataManager.getLocale(), false)

                val dateKey = BirthdayUtils.getDate(birthday)
                    .format(DateTimeFormatter.ofPattern("yyyyMMdd").withZone(ZoneId.systemDefault()))

                // Periodic runs get a plain title. Other runs get the reminder prefix in front.
                val title = if (isScheduled) {
                    "${context.getString(R.string.reminder_birthday)}: $dateText"
                } else {
                    "${context.getString(R.string.reminder_prefix)} " +
                            "${context.getString(R.string.reminder_birthday)}: " +
                            dateText
                }

                val content = birthday.content

                showHolidayNotification(
                    title,
                    content,
                    dayOffset,
                    (dateKey + " + " + birthday.content).hashCode(),
                    dateKey
                )
            }
        }
    }

    /**
     * Posts at most one notification for the date dayOffset days ahead, and only when that note's
     * text is non-blank and its reminder flag is on. The text is split on '|', each entry is
     * trimmed, and blank entries are dropped. One entry is shown on its own up to maxTextLength;
     * several become a bullet list with a count of any entries left out.
     */
    suspend fun notifyNotes(dayOffset: Int, isScheduled: Boolean) {
        val date = LocalDate.today().plus(DatePeriod(days = dayOffset))
        val note = dataManager.getCalendarNotes(date)

        val notes = note.notes
        if (notes == null || notes.isBlank() || !note.isReminderEnabled) return

        val context = this.context
        val time = date.toCalendar().time
        dataManager.getLanguage()
        val dateText = DateTextUtils.getDateText(context, time, dataManager.getLocale(), false)

        val content =
            note.notes.split("|").map { it.trim() }.filter { !it.isBlank() }

        if (content.isNotEmpty()) {

            var contentText: String

            if (content.size == 1) {
                contentText = if (content[0].length <= maxTextLength) {
                    content[0]
                } else if (content[0].length % 2 == 1) {
                    content[0].take(maxTextLength - 1) + "\u2026"
                } else {
                    content[0].take(maxTextLength) + "\u2026"
                }
            } else {

                val sb = StringBuilder()
                var count = 0

                // add bullet points
                while (sb.length <= maxTextLength && count < content.size) {
                    sb.append("\n")
                    sb.append("\u2022 ")
                    sb.append(content[count])
                    count++
                }

                // The cut point allows maxTextLength plus four characters per appended entry.
                // Example: three entries reaching 1000 characters give a limit of 900 + 12 = 912,
                // so everything from index 912 on is deleted and an ellipsis is added.
                if (sb.length > maxTextLength + count * 4) {
                    sb.delete(maxTextLength + count * 4, sb.length)
                    sb.append("\u2026")
                }
                contentText = sb.toString()

                // When the loop stopped on length, the number of entries left out goes on a
                // separate line.
                if (count < content.size) {
                    contentText = contentText + "\n" +
                            context.getString(
                                R.string.reminder_notes_more,
                                content.size - count
                            )
                }
            }

            val title = if (isScheduled) {
                "${context.getString(R.string.reminder_notes)}: $dateText"
            } else {
                "${context.getString(R.string.reminder_prefix)} " +
                        "${context.getString(R.string.reminder_notes)}: " +
                        dateText
            }
            // The tap key here is the note id rather than a date. Because the notification id
            // mixes the note id with the final text, an edited note posts as a new notification
            // instead of replacing the old one.
            val position = note.id
            val hashCode = (note.id + contentText).hashCode()
            when (dayOffset) {
                0 -> {
                    postNotification(
                        title,
                        context.getString(R.string.reminder_notes_today, contentText),
                        R.mipmap.ic_launcher,
                        hashCode,
                        position
                    )
                }
                1 -> {
                    postNotification(
                        title,
                        context.getString(R.string.reminder_notes_tomorrow, contentText),
                        R.mipmap.ic_launcher,
                        hashCode,
                        position
                    )
                }
                else -> {
                    postNotification(
                        title,
                        context.getString(
                            R.string.reminder_notes_in_days,
                            dayOffset,
                            contentText
                        ),
                        R.mipmap.ic_launcher,
                        hashCode,
                        position
                    )
                }
            }
        }
    }

    /**
     * Loads the calendar cell for dayOffset on the IO dispatcher and decides, festival by
     * festival, whether to notify. A public or optional holiday is shown when holiday reminders
     * are on. For non-national holidays this is narrowed by a non-empty regions-of-interest set;
     * otherwise, the festival's culture value selects its own setting. Lunar days 1 and 15 are
     * handled separately under their own setting.
     */
    suspend fun notifyFestivals(
        dayOffset: Int,
        region: Region?,
        settings: ReminderSettingsPreferences,
        isScheduled: Boolean,
        retry: Boolean
    ) {
        val calCell = withContext(Dispatchers.IO) {
            dataManager.getCalCell(dayOffset)
        }

        if (calCell != null) {
            val festDays = calCell.festDays ?: emptyList()

            // Month and day are zero-padded into a yyyyMMdd key. For example, month 3 and day 7
            // become 03 and 07, giving the year followed by 0307.
            val month = calCell.month.toString()
            var monthLong = month
            if (month.length < 2) {
                monthLong = "0$month"
            }
            val day = calCell.day.toString()
            var dayLong = day
            if (day.length < 2) {
                dayLong = "0$day"
            }
            val year = calCell.year
            val dateInTextNotian = year.toString() + monthLong + dayLong

            val lang = dataManager.getLanguage()
            val context = this.context

            for (i in 0 until festDays.size) {
                val festiveDay = festDays[i]

                var isShowNoti = false
                // Holidays pass only when holiday reminders are on. Other festivals are decided by
                // the culture check below.
                if ((festiveDay.isPublicHoliday || festiveDay.isOptionalHoliday) && settings.reminderHolidays) {
                    isShowNoti = true
                    val regionsFilter = settings.reminderRegionsOfInterest
                    // An empty filter admits all regions, and national holidays ignore the filter.
                    // Otherwise, at least one comma-separated region key must be in the set.
                    if (regionsFilter.isNotEmpty() && !festiveDay.isNationalHoliday) {
                        val reminderRegionsOfInterest = settings.reminderRegionsOfInterest
                        val regionKeys = festiveDay.regionKeys?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                        isShowNoti = regionKeys.any { reminderRegionsOfInterest.contains(it) }
                    }
                }
                // A holiday rejected by the region filter, or with holiday reminders off, can
                // still be shown through its culture setting.
                if (!isShowNoti) {
                    isShowNoti = when (festiveDay.culture) {
                        2 -> settings.reminderChristianFestivals
                        3 -> settings.reminderBuddhistTaoistFestivals
                        4 -> settings.reminderKoreanFestivals
                        5 -> settings.reminderMuslimFestivals
                        6 -> settings.reminderHinduFestivals
                        9 -> settings.reminderSikhFestivals
                        10 -> settings.reminderTamilFestivals
                        else -> false
                    }
                }

                if (isShowNoti) {
                    // getIdentifier returns 0 when imageName names no drawable, and
                    // postNotification then uses the launcher icon.
                    val imageResource =
                        context.resources.getIdentifier(
                            festiveDay.imageName,
                            "drawable",
                            context.packageName
                        )
                    // Periodic runs use the festival name as the title. Other runs prefix the
                    // title and pass the name as content. Both paths use getNotificationId, so
                    // they replace each other's notification for the same festival.
                    if (isScheduled) {
                        showFestivalNotification(
                            dayOffset,
                            imageResource,
                            getNotificationId(festiveDay),
                            FestDayUtils.getFestiveName(
                                festiveDay,
                                lang
                            ),
                            dateInTextNotian
                        )
                    } else {
                        val title = "${context.getString(R.string.reminder_prefix)} " +
                                FestDayUtils.getFestiveName(
                                    festiveDay,
                                    lang
                                )
                        val content = FestDayUtils.getFestiveName(
                            festiveDay,
                            lang
                        )
                        showHolidaysDetail(
                            dayOffset,
                            title,
                            content,
                            imageResource,
                            dateInTextNotian,
                            getNotificationId(festiveDay)
                        )

                    }
                }
            }

            // lunar first , 15th
            val cLunarDate = calCell.chineseLunarDate
            if (cLunarDate != null) {
                // Only lunar days 1 and 15 qualify, and both paths use the lunar date's hash as
                // the notification id and the icon value 0.
                val shouldApplyDefaultHolidayRemindPreference =
                    cLunarDate.intLunarDayOfMonth == 1 ||
                            cLunarDate.intLunarDayOfMonth == 15
                if (shouldApplyDefaultHolidayRemindPreference) {
                    if (settings.reminderChineseFirstNFifteen) {
                        if (isScheduled) {
                            val content = calCell.chineseLunarDate!!.displayText ?: ""
                            showFestivalNotification(
                                dayOffset,
                                0,
                                calCell.chineseLunarDate!!.hashCode(),
                                content,
                                dateInTextNotian
                            )
                        } else {

                            val title = "${context.getString(R.string.reminder_prefix)} " +
                                    context.getString(R.string.reminder_lunar_first_fifteenth)

                            val content = calCell.chineseLunarDate!!.displayText ?: ""

                            showHolidaysDetail(
                                dayOffset,
                                title,
                                content,
                                0,
                                dateInTextNotian,
                                calCell.chineseLunarDate!!.hashCode()
                            )
                        }
                    }
                }
            }
        }

        // Returns after a cell was found or after the second attempt. Only a null cell on the
        // first attempt falls through to the retry.
        if (calCell != null || !retry) return

        // no calendar cell yet: wait and try once more
        delay(10000)
        // Passing false bounds this to a single recursive call, so a cell that is still missing is
        // given up after about ten seconds.
        notifyFestivals(dayOffset, region, settings, isScheduled, false)
    }

    /**
     * Posts with the name as the title and a today, tomorrow or in-N-days phrase built from that
     * name, chosen by dayOffset.
     */
    fun showFestivalNotification(
        dayOffset: Int,
        imageResource: Int,
        notificationId: Int,
        name: String,
        dateKey: String
    ) {
        val context = this.context
        when (dayOffset) {
            0 -> {
                postNotification(
                    name,
                    context.getString(R.string.reminder_festival_today, name),
                    imageResource,
                    notificationId,
                    dateKey
                )
            }
            1 -> {
                postNotification(
                    name,
                    context.getString(R.string.reminder_festival_tomorrow, name),
                    imageResource,
                    notificationId,
                    dateKey
                )
            }
            else -> {
                postNotification(
                    name,
                    context.getString(R.string.reminder_festival_in_days, dayOffset, name),
                    imageResource,
                    notificationId,
                    dateKey
                )
            }
        }
    }

    /**
     * Uses the same day-offset phrasing as showFestivalNotification, but takes a caller-built
     * title and content separately. Non-periodic runs use it for festivals and lunar days.
     */
    fun showHolidaysDetail(
        dayOffset: Int,
        title: String,
        content: String,
        imageCode: Int,
        dateKey: String,
        hashCode: Int
    ) {
        val context = this.context
        when (dayOffset) {
            0 -> {
                postNotification(
                    title,
                    context.getString(R.string.reminder_festival_today, content),
                    imageCode,
                    hashCode,
                    dateKey
                )
            }
            1 -> {
                postNotification(
                    title,
                    context.getString(R.string.reminder_festival_tomorrow, content),
                    imageCode,
                    hashCode,
                    dateKey
                )
            }
            else -> {
                postNotification(
                    title,
                    context.getString(R.string.reminder_festival_in_days, dayOffset, content),
                    imageCode,
                    hashCode,
                    dateKey
                )
            }
        }
    }

    /**
     * Posts a warning when UnusedAppRestrictionUtils reports the restriction enabled and the time
     * since the last calendar data check falls inside one of three one-day windows. Example: a
     * last check 28.5 days ago matches the first window; 30 days matches none, and neither does a
     * check time of 0.
     */
    suspend fun showUnusedAppRestrictionWarning() {
        val currentTimeStampInMillis = System.currentTimeMillis()
        val lastRunTimeStampInMillis = dataManager.getLastCalendarDataCheckTime()

        val durationDiff = currentTimeStampInMillis - lastRunTimeStampInMillis

        val isUnusedAppRestrictionLaws = UnusedAppRestrictionUtils.isRestrictionEnabled(context)

        // 28, 56 and 84 days (up to one day more) in millis
        val showNotification = isUnusedAppRestrictionLaws &&
                (durationDiff in TimeUnit.DAYS.toMillis(28)..TimeUnit.DAYS.toMillis(29) ||
                        durationDiff in TimeUnit.DAYS.toMillis(56)..TimeUnit.DAYS.toMillis(57) ||
                        durationDiff in TimeUnit.DAYS.toMillis(84)..TimeUnit.DAYS.toMillis(85))

        if (showNotification) {

            // show alert notification
            val title = context.getString(R.string.reminder_channel)

            val notificationHelper = NotificationHelper(context)
            val drawable: Drawable = IconDrawable(context, MaterialCommunityIcons.mdi_alert_outline)
                .sizeDp(36)
                .colorRes(R.color.warning)
            val bitmap: Bitmap
            // The icon is drawn onto a new ARGB bitmap at its intrinsic size, because the helper
            // takes a Bitmap. Sizes of zero or less become 1, since createBitmap rejects
            // non-positive dimensions.
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
            } else {
                val width = if (drawable.intrinsicWidth <= 0) 1 else drawable.intrinsicWidth
                val height = if (drawable.intrinsicHeight <= 0) 1 else drawable.intrinsicHeight
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
            }

            notificationHelper.showNotification(
                context.getString(R.string.unused_app_restriction_title),
                context.getString(R.string.unused_app_restriction_text),
                bitmap,
                title,
                R.string.unused_app_restriction_title,
                false,
                Intent(context, SplashActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // The boolean extra marks that the activity was opened from this warning.
                    putExtras(Bundle().apply {
                        putBoolean("unusedAppRestrictionWarning", true)
                    })
                }
            )
        } else {
            AppLog.d("showUnusedAppRestrictionWarningNotification skipped.")
        }
    }

    companion object {
        private var newIDNotes = AtomicInteger((System.currentTimeMillis() % 720000000).toInt())

        @JvmStatic
        fun getNotificationId(festiveDay: FestDay): Int {
            return festiveDay.hashCode()
        }

        /** Checks reminders every hour (the worker posts them once a day, from the reminder hour on). */
        @JvmStatic
        fun schedulePeriodicWork(context: Context) {
            // KEEP leaves an already enqueued request in place, so repeated calls do not reset the
            // hourly period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "CheckReminderWorker",
                ExistingPeriodicWorkPolicy.KEEP,
                PeriodicWorkRequest.Builder(CheckReminderWorker::class.java, 1L, TimeUnit.HOURS).build(),
            )
        }
    }
}
