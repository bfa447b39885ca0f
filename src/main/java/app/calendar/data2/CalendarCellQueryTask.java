/*
 * Reads CalendarCellRoom objects from the Cursor that d5.t_2.Q returns for the held query, as a
 * Callable whose kind field picks the result shape. The owning CalendarCellDaoHolder supplies both
 * the database object and the RoomTypeConverters instance. call() resolves every column by name
 * once, then reads rows, turning the plain int and text columns into fields and passing the six
 * date columns and festDays through the static RoomTypeConverters methods. Kind 0 yields one cell
 * or null, and every other kind yields a list. finalize() makes one call on the query object when
 * the task is collected.
 */
package app.calendar.data2;

import android.database.Cursor;

import com.velrobex.calendardatamodel.model.CLunarDate;
import com.velrobex.calendardatamodel.model.HijriDate;
import com.velrobex.calendardatamodel.model.HindiDate;
import com.velrobex.calendardatamodel.model.JawaDate;
import com.velrobex.calendardatamodel.model.KLunarDate;
import com.velrobex.calendardatamodel.model.TamilDate;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarCellRoom;

import converters.RoomTypeConverters;

import e3.t_2;

import e3.u_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CalendarCellQueryTask implements Callable {
    /**
     * Only 0 selects the single-row branch; 1 and every other value, negatives included, reach the
     * two list branches, whose bodies are the same.
     */
    public final int kind;
    /**
     * Both of its fields are cast on every call, so a holder whose database or converters field
     * holds another type fails with ClassCastException inside call().
     */
    public final CalendarCellDaoHolder owner;
    /**
     * Passed unchanged to d5.t_2.Q in every branch and used again in finalize().
     */
    public final u_2 query;

    /**
     * Nothing is checked here, so a null owner or query fails only later, in call() or finalize().
     */
    public CalendarCellQueryTask(CalendarCellDaoHolder owner, u_2 query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public final void finalize() {
        // Every branch makes the same query.l() call, so kind changes nothing here; the garbage
        // collector decides when finalize() runs, and it may never run.
        switch (kind) {
            case 0:
                query.l();
                return;
            case 1:
                query.l();
                return;
            default:
                query.l();
                return;
        }
    }

    // kind 0 reads a single cell, the other kinds read all matching cells
    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final CalendarCellDaoHolder holder = owner;
                final t_2 db = (t_2) holder.database;
                final RoomTypeConverters converters = (RoomTypeConverters) holder.converters;
                // This cursor is closed in the finally below on every path, including when a
                // converter throws partway through a row.
                final Cursor cursor = d5.t_2.Q(db, query, false);
                try {
                    // Each column index is computed once, before any row is read, and then reused
                    // for every getString or getInt call on that column.
                    int idIdx = com.google.common.util.concurrent.p_2.B(cursor, "id");
                    int versionIdx = com.google.common.util.concurrent.p_2.B(cursor, "version");
                    int yearIdx = com.google.common.util.concurrent.p_2.B(cursor, "year");
                    int monthIdx = com.google.common.util.concurrent.p_2.B(cursor, "month");
                    int typeIdx = com.google.common.util.concurrent.p_2.B(cursor, "type");
                    int dayIdx = com.google.common.util.concurrent.p_2.B(cursor, "day");
                    int dayOfWeekIdx = com.google.common.util.concurrent.p_2.B(cursor, "dayOfWeek");
                    int chineseDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "chineseLunarDate");
                    int koreanDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "koreanLunarDate");
                    int hijriDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hijriDate");
                    int jawaDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "jawaDate");
                    int hindiDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hindiDate");
                    int tamilDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "tamilDate");
                    int isSchoolHolidayIdx = com.google.common.util.concurrent.p_2.B(cursor, "isSchoolHoliday");
                    int festDaysIdx = com.google.common.util.concurrent.p_2.B(cursor, "festDays");
                    // Stays null when the cursor has no rows, so a kind 0 caller must handle a
                    // null result.
                    CalendarCellRoom calendarCellRoom = null;
                    // Only the first row is read; any further rows the query returns are ignored.
                    if (cursor.moveToFirst()) {
                        // Text columns are checked with isNull first, so an SQL NULL arrives as a
                        // Java null instead of going through getString.
                        String string = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                        String s = cursor.isNull(versionIdx) ? null : cursor.getString(versionIdx);
                        // The integer columns are read with getInt and no null check, unlike the
                        // text columns.
                        int year = cursor.getInt(yearIdx);
                        int month = cursor.getInt(monthIdx);
                        int type = cursor.getInt(typeIdx);
                        int day = cursor.getInt(dayIdx);
                        int dayOfWeek = cursor.getInt(dayOfWeekIdx);
                        String chineseDateJson = cursor.isNull(chineseDateIdx) ? null : cursor.getString(chineseDateIdx);
                        // getClass() throws NullPointerException when the holder's converters
                        // field is null, even though the conversions below are static calls that
                        // never use this instance.
                        converters.getClass();
                        // Each date column is read as text, a null column passes null through, and
                        // each string goes to its own converter method.
                        CLunarDate chineseLunarDate = RoomTypeConverters.toCLunarDate(chineseDateJson);
                        KLunarDate koreanLunarDate = RoomTypeConverters.toKLunarDate(cursor.isNull(koreanDateIdx) ? null : cursor.getString(koreanDateIdx));
                        HijriDate hijriDate = RoomTypeConverters.toHijriDate(cursor.isNull(hijriDateIdx) ? null : cursor.getString(hijriDateIdx));
                        JawaDate jawaDate = RoomTypeConverters.toJawaDate(cursor.isNull(jawaDateIdx) ? null : cursor.getString(jawaDateIdx));
                        HindiDate hindiDate = RoomTypeConverters.toHindiDate(cursor.isNull(hindiDateIdx) ? null : cursor.getString(hindiDateIdx));
                        TamilDate tamilDate = RoomTypeConverters.toTamilDate(cursor.isNull(tamilDateIdx) ? null : cursor.getString(tamilDateIdx));
                        // Any nonzero stored integer counts as a school holiday: 0 gives false,
                        // while 1 or 2 gives true.
                        boolean isSchoolHoliday = cursor.getInt(isSchoolHolidayIdx) != 0;
                        List festDays = RoomTypeConverters.toFestDays(cursor.isNull(festDaysIdx) ? null : cursor.getString(festDaysIdx));
                        // Arguments follow the order id, version, year, month, type, day,
                        // dayOfWeek, the six dates, the flag, then festDays; swapping two int
                        // arguments would still compile but would put the values in the wrong
                        // fields.
                        calendarCellRoom = new CalendarCellRoom(string, s, year, month, type, day, dayOfWeek, chineseLunarDate, koreanLunarDate, hijriDate, jawaDate, hindiDate, tamilDate, isSchoolHoliday, festDays);
                    }
                    return calendarCellRoom;
                } finally {
                    // Runs after the return value is computed and also when any read or conversion
                    // throws.
                    cursor.close();
                }
            }
            // Uses the same column lookup as kind 0, but every row becomes a list entry instead of
            // only the first.
            case 1: {
                final CalendarCellDaoHolder holder = owner;
                final t_2 db = (t_2) holder.database;
                final RoomTypeConverters converters = (RoomTypeConverters) holder.converters;
                final Cursor cursor = d5.t_2.Q(db, query, false);
                try {
                    int idIdx = com.google.common.util.concurrent.p_2.B(cursor, "id");
                    int versionIdx = com.google.common.util.concurrent.p_2.B(cursor, "version");
                    int yearIdx = com.google.common.util.concurrent.p_2.B(cursor, "year");
                    int monthIdx = com.google.common.util.concurrent.p_2.B(cursor, "month");
                    int typeIdx = com.google.common.util.concurrent.p_2.B(cursor, "type");
                    int dayIdx = com.google.common.util.concurrent.p_2.B(cursor, "day");
                    int dayOfWeekIdx = com.google.common.util.concurrent.p_2.B(cursor, "dayOfWeek");
                    int chineseDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "chineseLunarDate");
                    int koreanDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "koreanLunarDate");
                    int hijriDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hijriDate");
                    int jawaDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "jawaDate");
                    int hindiDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hindiDate");
                    int tamilDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "tamilDate");
                    int isSchoolHolidayIdx = com.google.common.util.concurrent.p_2.B(cursor, "isSchoolHoliday");
                    int festDaysIdx = com.google.common.util.concurrent.p_2.B(cursor, "festDays");
                    // Sized up front from getCount(); an empty cursor gives an empty list, never
                    // null.
                    ArrayList<CalendarCellRoom> result = new ArrayList<>(cursor.getCount());
                    // moveToNext advances before each read and returns false after the last row,
                    // which ends the loop.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                        String vers = cursor.isNull(versionIdx) ? null : cursor.getString(versionIdx);
                        int y = cursor.getInt(yearIdx);
                        int m = cursor.getInt(monthIdx);
                        int t = cursor.getInt(typeIdx);
                        int d = cursor.getInt(dayIdx);
                        int wd = cursor.getInt(dayOfWeekIdx);
                        String chineseJson = cursor.isNull(chineseDateIdx) ? null : cursor.getString(chineseDateIdx);
                        // The same converters null check as in kind 0 runs once per row; with zero
                        // rows it never runs, so a null converters field goes unnoticed in this
                        // branch.
                        converters.getClass();
                        CLunarDate chineseLunar = RoomTypeConverters.toCLunarDate(chineseJson);
                        KLunarDate koreanLunar = RoomTypeConverters.toKLunarDate(cursor.isNull(koreanDateIdx) ? null : cursor.getString(koreanDateIdx));
                        HijriDate hijri = RoomTypeConverters.toHijriDate(cursor.isNull(hijriDateIdx) ? null : cursor.getString(hijriDateIdx));
                        JawaDate jawa = RoomTypeConverters.toJawaDate(cursor.isNull(jawaDateIdx) ? null : cursor.getString(jawaDateIdx));
                        HindiDate hindi = RoomTypeConverters.toHindiDate(cursor.isNull(hindiDateIdx) ? null : cursor.getString(hindiDateIdx));
                        TamilDate tamil = RoomTypeConverters.toTamilDate(cursor.isNull(tamilDateIdx) ? null : cursor.getString(tamilDateIdx));
                        boolean school = cursor.getInt(isSchoolHolidayIdx) != 0;
                        List festDays = RoomTypeConverters.toFestDays(cursor.isNull(festDaysIdx) ? null : cursor.getString(festDaysIdx));
                        // Rows are appended in cursor order, so the list keeps whatever order the
                        // query produced.
                        result.add(new CalendarCellRoom(id, vers, y, m, t, d, wd, chineseLunar, koreanLunar, hijri, jawa, hindi, tamil, school, festDays));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }
            // Reached by every kind except 0 and 1; its body matches kind 1 line for line, so both
            // return equal lists for the same query.
            default: {
                final CalendarCellDaoHolder holder = owner;
                final t_2 db = (t_2) holder.database;
                final RoomTypeConverters converters = (RoomTypeConverters) holder.converters;
                final Cursor cursor = d5.t_2.Q(db, query, false);
                try {
                    int idIdx = com.google.common.util.concurrent.p_2.B(cursor, "id");
                    int versionIdx = com.google.common.util.concurrent.p_2.B(cursor, "version");
                    int yearIdx = com.google.common.util.concurrent.p_2.B(cursor, "year");
                    int monthIdx = com.google.common.util.concurrent.p_2.B(cursor, "month");
                    int typeIdx = com.google.common.util.concurrent.p_2.B(cursor, "type");
                    int dayIdx = com.google.common.util.concurrent.p_2.B(cursor, "day");
                    int dayOfWeekIdx = com.google.common.util.concurrent.p_2.B(cursor, "dayOfWeek");
                    int chineseDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "chineseLunarDate");
                    int koreanDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "koreanLunarDate");
                    int hijriDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hijriDate");
                    int jawaDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "jawaDate");
                    int hindiDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "hindiDate");
                    int tamilDateIdx = com.google.common.util.concurrent.p_2.B(cursor, "tamilDate");
                    int isSchoolHolidayIdx = com.google.common.util.concurrent.p_2.B(cursor, "isSchoolHoliday");
                    int festDaysIdx = com.google.common.util.concurrent.p_2.B(cursor, "festDays");
                    ArrayList<CalendarCellRoom> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIdx) ? null : cursor.getString(idIdx);
                        String vers = cursor.isNull(versionIdx) ? null : cursor.getString(versionIdx);
                        int y = cursor.getInt(yearIdx);
                        int m = cursor.getInt(monthIdx);
                        int t = cursor.getInt(typeIdx);
                        int d = cursor.getInt(dayIdx);
                        int wd = cursor.getInt(dayOfWeekIdx);
                        String chineseJson = cursor.isNull(chineseDateIdx) ? null : cursor.getString(chineseDateIdx);
                        converters.getClass();
                        CLunarDate chineseLunar = RoomTypeConverters.toCLunarDate(chineseJson);
                        KLunarDate koreanLunar = RoomTypeConverters.toKLunarDate(cursor.isNull(koreanDateIdx) ? null : cursor.getString(koreanDateIdx));
                        HijriDate hijri = RoomTypeConverters.toHijriDate(cursor.isNull(hijriDateIdx) ? null : cursor.getString(hijriDateIdx));
                        JawaDate jawa = RoomTypeConverters.toJawaDate(cursor.isNull(jawaDateIdx) ? null : cursor.getString(jawaDateIdx));
                        HindiDate hindi = RoomTypeConverters.toHindiDate(cursor.isNull(hindiDateIdx) ? null : cursor.getString(hindiDateIdx));
                        TamilDate tamil = RoomTypeConverters.toTamilDate(cursor.isNull(tamilDateIdx) ? null : cursor.getString(tamilDateIdx));
                        boolean school = cursor.getInt(isSchoolHolidayIdx) != 0;
                        List festDays = RoomTypeConverters.toFestDays(cursor.isNull(festDaysIdx) ? null : cursor.getString(festDaysIdx));
                        result.add(new CalendarCellRoom(id, vers, y, m, t, d, wd, chineseLunar, koreanLunar, hijri, jawa, hindi, tamil, school, festDays));
                    }
                    // An empty list, not null, comes back when no rows match.
                    return result;
                } finally {
                    cursor.close();
                }
            }
        }
    }

}
