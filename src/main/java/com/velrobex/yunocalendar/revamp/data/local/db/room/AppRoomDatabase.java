/*
 * Gives the schema of the app's database and hands out its DAO holders. createAllTables builds
 * every table of version 4 in one go, and the three Migration objects each move an older file
 * forward one version while keeping its rows; both paths must end with the same tables.
 * dropAllTables removes all eleven tables. Each DAO holder is made on its first request and then
 * kept, so all callers share one instance per table group.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.calendar.data2.CalendarCellDaoHolder;
import app.calendar.data2.CalendarDataVersionDaoHolder;
import app.calendar.data2.CalendarMonthDaoHolder;
import app.calendar.data2.CalendarNotesDaoHolder;
import app.calendar.data2.CalendarNotesUploadDaoHolder;
import app.calendar.data2.ChineseZodiacDaoHolder;
import app.calendar.data2.FestiveDayDaoHolder;
import app.calendar.data2.LongWeekendDaoHolder;
import app.calendar.data2.RegionDaoHolder;

import calendar.data.birthday.BirthdayCacheDaos;
import calendar.data.birthday.BirthdayDaos;

/**
 * The app's Room database (file com.velrobex.netherlandscalendar.db): the calendar data of each year (cells,
 * months, zodiac, festive days, long weekends, regions, data versions), notes with their upload cache, and
 * birthdays with theirs. Version 4; versions 1 to 3 lacked the birthday tables and the notes upload cache.
 */
public class AppRoomDatabase extends e3.t_2 {
    /**
     * This equals THIRD_MIGRATION's end version, so a file at version 1, 2 or 3 reaches 4 through
     * the migrations in order. For example, a file at 2 runs SECOND_MIGRATION and then
     * THIRD_MIGRATION.
     */
    public static final int VERSION = 4;

    /**
     * These tables exist from version 1 on and only createAllTables creates them; no migration
     * touches them. Their SQL must keep matching the stored tables unless a new migration changes
     * those too.
     */
    private static final String[] CALENDAR_TABLES = {
            "CREATE TABLE IF NOT EXISTS `CalendarCell` (`id` TEXT NOT NULL, `version` TEXT, `year` INTEGER NOT NULL, "
                    + "`month` INTEGER NOT NULL, `type` INTEGER NOT NULL, `day` INTEGER NOT NULL, `dayOfWeek` INTEGER NOT NULL, "
                    + "`chineseLunarDate` TEXT, `koreanLunarDate` TEXT, `hijriDate` TEXT, `jawaDate` TEXT, `hindiDate` TEXT, "
                    + "`tamilDate` TEXT, `isSchoolHoliday` INTEGER NOT NULL, `festDays` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `CalendarMonth` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `version` TEXT, "
                    + "`monthTitles` TEXT, `hijriLabelTitle` TEXT, `hijriLabelDescription` TEXT, `hindiLabelTitle` TEXT, "
                    + "`hindiLabelDescription` TEXT, `tamilLabelTitle` TEXT, `tamilLabelDescription` TEXT, `jawaLabel` TEXT, "
                    + "`chineseLunarLabel` TEXT, PRIMARY KEY(`year`, `month`))",
            "CREATE TABLE IF NOT EXISTS `CalendarDataVersion` (`year` INTEGER NOT NULL, `version` TEXT, `state` INTEGER NOT NULL, "
                    + "`lastUpdateStartDateTime` INTEGER NOT NULL, PRIMARY KEY(`year`))",
            "CREATE TABLE IF NOT EXISTS `ChineseZodiacMonth` (`year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `version` TEXT, "
                    + "`chineseZodiacs` TEXT, PRIMARY KEY(`year`, `month`))",
            "CREATE TABLE IF NOT EXISTS `FestiveDay` (`id` INTEGER NOT NULL, `version` TEXT, `festLabels` TEXT, `imageName` TEXT, "
                    + "`imageUrl` TEXT, `culture` INTEGER NOT NULL, `isVisible` INTEGER NOT NULL, `isOptionalHoliday` INTEGER NOT NULL, "
                    + "`isPublicHoliday` INTEGER NOT NULL, `isNationalHoliday` INTEGER NOT NULL, `regionKeys` TEXT, "
                    + "`optionalRegionKeys` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, "
                    + "PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `LongWeekendLocalisedData` (`version` TEXT, `year` INTEGER NOT NULL, "
                    + "`isSpecialLongWeekend` INTEGER NOT NULL, `regionId` TEXT NOT NULL, `region` TEXT, `longWeekendData` TEXT, "
                    + "PRIMARY KEY(`year`, `isSpecialLongWeekend`, `regionId`))",
            "CREATE TABLE IF NOT EXISTS `Region` (`id` TEXT NOT NULL, `version` TEXT, `regionNames` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))",
    };
    /**
     * The primary key is the date plus the key, so one date can hold several birthdays, each with
     * its own key. The key is NOT NULL with a default, so an insert that leaves it out still gets
     * a value.
     */
    private static final String CREATE_BIRTHDAY =
            "CREATE TABLE IF NOT EXISTS `birthday` (`calendarDate` TEXT NOT NULL, `content` TEXT, `key` TEXT NOT NULL DEFAULT '', "
                    + "PRIMARY KEY(`calendarDate`, `key`))";
    /**
     * Unlike birthday, this table holds one row per date: a second row for the same calendarDate
     * conflicts with the first.
     */
    private static final String CREATE_BIRTHDAY_CACHE =
            "CREATE TABLE IF NOT EXISTS `birthdaycache` (`calendarDate` TEXT NOT NULL, `content` TEXT, PRIMARY KEY(`calendarDate`))";
    /**
     * It has the same columns as CalendarNotesRoom, in a table of its own.
     */
    private static final String CREATE_UPLOAD_CACHE =
            "CREATE TABLE IF NOT EXISTS `CalendarNotesUploadCacheRoom` (`id` TEXT NOT NULL, `notes` TEXT, PRIMARY KEY(`id`))";

    /** 1 to 2: birthdays. */
    public static final Migration FIRST_MIGRATION = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // This uses the same CREATE_BIRTHDAY string as createAllTables, so a migrated file and
            // a fresh one get the same birthday table. IF NOT EXISTS lets the step pass on a file
            // that already has the table.
            db.execSQL(CREATE_BIRTHDAY);
        }
    };

    /** 2 to 3: the birthday cache. */
    public static final Migration SECOND_MIGRATION = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL(CREATE_BIRTHDAY_CACHE);
        }
    };

    /** 3 to 4: the notes upload cache. */
    public static final Migration THIRD_MIGRATION = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The last step, which ends at VERSION. A further schema change needs a new Migration
            // starting at 4 and a higher VERSION.
            db.execSQL(CREATE_UPLOAD_CACHE);
        }
    };

    /**
     * Each holder stays null until its getter first runs. Only the synchronized getters below
     * assign them.
     */
    private CalendarCellDaoHolder calendarCellDaos;
    private CalendarDataVersionDaoHolder calendarDataVersionDaos;
    private CalendarMonthDaoHolder calendarMonthDaos;
    private CalendarNotesDaoHolder calendarNotesDaos;
    private CalendarNotesUploadDaoHolder calendarNotesUploadDaos;
    private ChineseZodiacDaoHolder chineseZodiacDaos;
    private FestiveDayDaoHolder festiveDayDaos;
    private LongWeekendDaoHolder longWeekendDaos;
    private RegionDaoHolder regionDaos;
    private BirthdayDaos birthdayDaos;
    private BirthdayCacheDaos birthdayCacheDaos;

    @Override
    protected int getVersion() {
        return VERSION;
    }

    /**
     * Builds the full version 4 schema directly: the eight tables of version 1 first, then the
     * three that the migrations add.
     */
    @Override
    protected void createAllTables(SupportSQLiteDatabase db) {
        for (String sql : CALENDAR_TABLES) {
            db.execSQL(sql);
        }
        // These use the same strings as the migrations, so this path and the migration path cannot
        // differ for these tables.
        db.execSQL(CREATE_BIRTHDAY);
        db.execSQL(CREATE_BIRTHDAY_CACHE);
        db.execSQL(CREATE_UPLOAD_CACHE);
    }

    @Override
    protected void dropAllTables(SupportSQLiteDatabase db) {
        // Lists all eleven tables by name: the eight of CALENDAR_TABLES and the three added later.
        // A new table must be added here as well as in createAllTables, or this method leaves it
        // behind.
        for (String table : new String[] {"CalendarCell", "CalendarMonth", "CalendarDataVersion", "ChineseZodiacMonth",
                "FestiveDay", "LongWeekendLocalisedData", "Region", "CalendarNotesRoom", "birthday", "birthdaycache",
                "CalendarNotesUploadCacheRoom"}) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * The getter is synchronized on the database, so two threads asking at once get the same
     * holder instead of each building one; the other getters work the same way.
     */
    public synchronized CalendarCellDaoHolder getCalendarCellDaos() {
        if (calendarCellDaos == null) calendarCellDaos = new CalendarCellDaoHolder(this);
        return calendarCellDaos;
    }

    public synchronized CalendarDataVersionDaoHolder getCalendarDataVersionDaos() {
        if (calendarDataVersionDaos == null) calendarDataVersionDaos = new CalendarDataVersionDaoHolder(this);
        return calendarDataVersionDaos;
    }

    public synchronized CalendarMonthDaoHolder getCalendarMonthDaos() {
        if (calendarMonthDaos == null) calendarMonthDaos = new CalendarMonthDaoHolder(this);
        return calendarMonthDaos;
    }

    public synchronized CalendarNotesDaoHolder getCalendarNotesDaos() {
        if (calendarNotesDaos == null) calendarNotesDaos = new CalendarNotesDaoHolder(this);
        return calendarNotesDaos;
    }

    public synchronized CalendarNotesUploadDaoHolder getCalendarNotesUploadDaos() {
        if (calendarNotesUploadDaos == null) calendarNotesUploadDaos = new CalendarNotesUploadDaoHolder(this);
        return calendarNotesUploadDaos;
    }

    public synchronized ChineseZodiacDaoHolder getChineseZodiacDaos() {
        if (chineseZodiacDaos == null) chineseZodiacDaos = new ChineseZodiacDaoHolder(this);
        return chineseZodiacDaos;
    }

    public synchronized FestiveDayDaoHolder getFestiveDayDaos() {
        if (festiveDayDaos == null) festiveDayDaos = new FestiveDayDaoHolder(this);
        return festiveDayDaos;
    }

    public synchronized LongWeekendDaoHolder getLongWeekendDaos() {
        if (longWeekendDaos == null) longWeekendDaos = new LongWeekendDaoHolder(this);
        return longWeekendDaos;
    }

    public synchronized RegionDaoHolder getRegionDaos() {
        if (regionDaos == null) regionDaos = new RegionDaoHolder(this);
        return regionDaos;
    }

    public synchronized BirthdayDaos getBirthdayDaos() {
        if (birthdayDaos == null) birthdayDaos = new BirthdayDaos(this);
        return birthdayDaos;
    }

    public synchronized BirthdayCacheDaos getBirthdayCacheDaos() {
        if (birthdayCacheDaos == null) birthdayCacheDaos = new BirthdayCacheDaos(this);
        return birthdayCacheDaos;
    }
}
