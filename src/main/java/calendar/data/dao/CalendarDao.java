/*
 * Declares the storage operations for calendar notes and their upload cache, birthdays and
 * birthday caches, calendar cells, months, years, festive days, long weekends, regions, zodiac
 * months and data versions. Methods returning Object follow the Kotlin suspend convention: they
 * take a continuation, or a scope or store object in its place, and return either a value or the
 * suspension marker. Methods returning Ei.i_2 take no continuation and build their query straight
 * away. RoomCalendarDao is the implementation shown.
 */
package calendar.data.dao;

import app.calendar.sync.NoteSyncContinuation;
import app.calendar.sync.NoteUploadContinuation;
import calendar.data.repository.BirthdaySyncScope;
import calendar.data.repository.CalendarScope;
import calendar.data.repository.SyncStore;
import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

public interface CalendarDao {
    /**
     * RoomCalendarDao hands the CalendarScope to I_2.K in the slot where other methods hand a
     * Continuation; BirthdaySyncScope and SyncStore are used the same way further down.
     */
    public Object replaceCalendarNote(final int year, final String note, final CalendarScope calendarScope);

    public Object replaceUploadCaches(final ArrayList<CalendarNotesUploadCacheRoom> arrayList, Continuation<? super Unit> continuation);

    public Object deleteCalendarNoteForDate(Ni.w_2 calendarDate, NoteSyncContinuation noteSyncContinuation);

    /**
     * The continuation sits before regionId rather than last; saveDataVersion and clearRegionData
     * use the same order, so callers must pass arguments in this order and not by habit.
     */
    public Object deleteLongWeekendsForYear(int year, int version, Continuation<? super Unit> continuation, String regionId);

    public Object updateNotesIds(String key, List<String> list, Continuation<? super Unit> continuation);

    Object clearCalendarNotes(Continuation<? super Unit> continuation);

    Object clearNotesUploadCache(Continuation<? super Unit> continuation);

    Object deleteAllBirthdayCaches(Continuation<? super Unit> continuation);

    Object deleteAllBirthdays(Continuation<? super Unit> continuation);

    Object deleteBirthdaysWithKey(String key, Continuation<? super Unit> continuation);

    Object deleteCalendarNotesById(String id, Continuation<? super Unit> continuation);

    Object deleteCalendarNotesUploadCache(String id, NoteUploadContinuation noteUploadContinuation);

    Object deleteFestiveDaysForYear(int year, Continuation<? super Unit> continuation);

    Object deleteNotesUploadCaches(List<String> list, Continuation<? super Unit> continuation);

    /**
     * One of only two reads that suspend and return a plain list, the other being
     * getAllNotesUploadCaches; the remaining reads return Ei.i_2 and take no continuation.
     */
    Object getAllBirthdayCaches(Continuation<? super List<BirthdayCache>> continuation);

    Ei.i_2 getAllBirthdays();

    Object getAllNotesUploadCaches(Continuation<? super List<CalendarNotesUploadCacheRoom>> continuation);

    Ei.i_2 getAllRegions();

    Ei.i_2 getCalendarCellById(String id);

    Ei.i_2 getCalendarCellsByIds(ArrayList<String> arrayList);

    Ei.i_2 getCalendarCellsByMonth(int year, int month);

    Ei.i_2 getCalendarDataVersion(int year);

    Ei.i_2 getCalendarMonth(int year, int month);

    /**
     * The implementation turns the date into a key with DateKeyFormatter, the same conversion used
     * when a note for a date is deleted or saved, so reads and writes meet on one id.
     */
    Ei.i_2 getCalendarNotesByDate(Ni.w_2 localDate);

    Ei.i_2 getCalendarNotesByMonth(int year, int month);

    Ei.i_2 getCalendarNotesByYear(int year);

    Ei.i_2 getChineseZodiacMonth(int year, int month);

    Ei.i_2 getFestiveDaysByYear(int year);

    Ei.i_2 getLongWeekendLocalisedData(int year, String regionId, boolean isSpecialLongWeekend);

    Object insertBirthdayCache(BirthdayCache birthdayCache, Continuation<? super Unit> continuation);

    Object insertBirthdayCaches(List<BirthdayCache> list, Continuation<? super Unit> continuation);

    Object insertCalendarCells(ArrayList arrayList, Continuation<? super Unit> continuation);

    Object insertCalendarNotes(ArrayList arrayList, Continuation<? super Unit> continuation);

    Object insertCalendarYears(ArrayList<CalYear> arrayList, Continuation<? super Unit> continuation);

    Object insertNotesUploadCache(CalendarNotesUploadCacheRoom calendarNotesUploadCacheRoom, Continuation<? super Unit> continuation);

    Object loadBirthdayCache(Ni.w_2 calendarDate, Ug.c_2 continuation);

    Object replaceBirthdaysForRegion(List<Birthday> list, String regionId, BirthdaySyncScope birthdaySyncScope);

    Object saveBirthday(String dateKey, String note, boolean flag, Continuation<? super Unit> continuation);

    /**
     * Implemented by converting the date to its key and calling saveBirthday, so a calendar note
     * and a birthday share one write path and the same flag.
     */
    Object saveCalendarNote(Ni.w_2 calendarDate, String note, boolean flag, Continuation<? super Unit> continuation);

    Object saveCalendarYear(CalYear calYear, String regionId, SyncStore syncStore);

    Object saveDataVersion(int year, Continuation<? super Unit> continuation, String regionId);

    Object saveFestYear(FestYear festYear, String regionId, SyncStore syncStore);

    Object saveLongWeekendLocalisedData(LongWeekendLocalisedData longWeekendLocalisedData, String regionId, boolean isSpecialLongWeekend, SyncStore syncStore);

    Object clearRegionData(int year, Continuation<? super Unit> continuation, String regionId);

    Ei.i_2 searchBirthdays(String searchText);

    Ei.i_2 searchCalendarNotes(String searchText);
}
