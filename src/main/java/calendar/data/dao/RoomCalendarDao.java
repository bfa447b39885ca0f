/*
 * Implements CalendarDao over a Room database, reaching each table through a holder that the
 * database field hands out. Three shapes recur: reads build SQL with numbered ? placeholders, bind
 * the arguments from index 1 and pass the query, its table name and a query task to e3.g_2.a;
 * simple writes hand a RoomTask or ClearTask and the caller's continuation to e3.g_2.d; multi-step
 * operations build an action object and pass it with the caller's continuation to I_2.K. Most
 * suspending methods then report either the suspension marker or Unit, while a few return the
 * I_2.K result unchanged. No state is kept besides the database.
 */
package calendar.data.dao;

import Bi.I_2;
import Bi.Q_2;

import Ei.h0_2;

import app.calendar.data2.CalendarCellDaoHolder;
import app.calendar.data2.CalendarCellQueryTask;
import app.calendar.data2.CalendarDataVersionDaoHolder;
import app.calendar.data2.CalendarMonthDaoHolder;
import app.calendar.data2.CalendarNotesDaoHolder;
import app.calendar.data2.CalendarNotesQueryTask;
import app.calendar.data2.CalendarNotesUploadDaoHolder;
import app.calendar.data2.ChineseZodiacDaoHolder;
import app.calendar.data2.FestiveDayDaoHolder;
import app.calendar.data2.LongWeekendDaoHolder;
import app.calendar.data2.RegionDaoHolder;

import app.calendar.sync.NoteSyncContinuation;
import app.calendar.sync.NoteUploadContinuation;

import calendar.data.birthday.BirthdayCacheDaos;
import calendar.data.birthday.BirthdayDaos;
import calendar.data.birthday.BirthdayQueryTask;

import calendar.data.repository.BirthdaySyncScope;
import calendar.data.repository.CalendarScope;
import calendar.data.repository.SyncStore;

import calendar.db.tasks.ClearTask;
import calendar.db.tasks.RoomTask;

import calendar.util.DateKeyFormatter;

import com.velrobex.calendardatamodel.model.CalYear;
import com.velrobex.calendardatamodel.model.FestYear;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedData;
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class RoomCalendarDao implements CalendarDao {
    /**
     * The only state kept; each method asks it for the holder of the table it needs on every call.
     */
    public final AppRoomDatabase database;

    public RoomCalendarDao(final Context context, final AppRoomDatabase mAppRoomDatabase) {
        this.database = mAppRoomDatabase;
    }

    @Override
    public Object deleteCalendarNoteForDate(final Ni.w_2 calendarDate, final NoteSyncContinuation noteSyncContinuation) {
        // The date becomes its key before the action is built, so the action only sees the key
        // string, the same form getCalendarNotesByDate searches for.
        Object result = I_2.K(noteSyncContinuation, Q_2.c, new DeleteCalendarNoteForDateAction(this, DateKeyFormatter.toDateKey(calendarDate), null));
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any result other than the suspension marker is replaced with Unit here, so the check
        // below only lets the marker through and callers never receive the action's own value.
        if (result != coroutineSuspended) {
            result = unit;
        }
        if (result == coroutineSuspended) {
            return result;
        }
        return unit;
    }

    @Override
    public Object deleteLongWeekendsForYear(final int year, final int version, final Continuation<? super Unit> continuation, final String regionId) {
        // The result is returned unchanged instead of being mapped to Unit. The action takes
        // version before year, the reverse of this method's parameter order, so swapping them here
        // would mix the two values.
        return I_2.K(continuation, Q_2.c, new DeleteLongWeekendsForYearAction(version, year, this, regionId, null));
    }

    @Override
    public Object updateNotesIds(final String key, final List<String> list, final Continuation<? super Unit> continuation) {
        final Object result = I_2.K(continuation, Q_2.c, new UpdateNotesIdsAction(null, this, key, list));
        // Kotlin suspend convention: the marker is passed up so the caller is resumed later;
        // otherwise completion is reported as Unit whatever value the action produced. The same
        // check recurs in the methods below.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object getAllBirthdayCaches(final Continuation<? super List<BirthdayCache>> continuation) {
        final BirthdayCacheDaos birthdayCacheDaos = this.database.getBirthdayCacheDaos();
        // No placeholders, so the count given with the SQL is 0; in each query here that count
        // equals the number of ? marks in the text.
        final e3.u_2 query = e3.u_2.d(0, "SELECT * FROM birthdaycache");
        // A new CancellationSignal is made per call and not stored, so nothing in this class can
        // cancel the read once it starts.
        final CancellationSignal signal = new CancellationSignal();
        // Unlike the table reads further down, this one receives the caller's continuation and
        // returns the list or the suspension marker directly.
        return e3.g_2.c((e3.t_2) birthdayCacheDaos.database, signal, new RoomTask(20, birthdayCacheDaos, query), continuation);
    }

    @Override
    public Object replaceCalendarNote(final int year, final String note, final CalendarScope calendarScope) {
        // The action receives year, null, this and the note in that order, which differs from this
        // method's parameter order; keep it when changing either side.
        final Object result = I_2.K(calendarScope, Q_2.c, new ReplaceCalendarNoteAction(year, null, this, note));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object replaceUploadCaches(final ArrayList<CalendarNotesUploadCacheRoom> list, final Continuation<? super Unit> continuation) {
        final Object result = I_2.K(continuation, Q_2.c, new ReplaceUploadCachesAction(list, this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearCalendarNotes(final Continuation<? super Unit> continuation) {
        // Returns the I_2.K result as is rather than mapping it to Unit, like the other direct
        // returns in this class.
        return I_2.K(continuation, Q_2.c, new ClearCalendarNotesAction(this, null));
    }
    
    @Override
    public Object clearNotesUploadCache(final Continuation<? super Unit> continuation) {
        final CalendarNotesUploadDaoHolder calendarNotesUploadDaos = this.database.getCalendarNotesUploadDaos();
        // The upload cache is cleared by a ClearTask run through e3.g_2.d with the caller's
        // continuation, whereas calendar notes are cleared through an action and I_2.K.
        final Object execute = e3.g_2.d((e3.t_2) calendarNotesUploadDaos.database, new ClearTask(calendarNotesUploadDaos, 3), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object deleteAllBirthdayCaches(final Continuation<? super Unit> continuation) {
        final BirthdayCacheDaos birthdayCacheDaos = this.database.getBirthdayCacheDaos();
        // Same pattern as clearNotesUploadCache, using the birthday cache holder and 7 instead of
        // the upload holder and 3.
        final Object execute = e3.g_2.d((e3.t_2) birthdayCacheDaos.database, new ClearTask(birthdayCacheDaos, 7), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object deleteAllBirthdays(final Continuation<? super Unit> continuation) {
        // Birthdays go through an action and I_2.K while birthday caches are cleared with a direct
        // task; the result here is passed back unchanged.
        return I_2.K(continuation, Q_2.c, new DeleteAllBirthdaysAction(this, null));
    }
    
    @Override
    public Object deleteBirthdaysWithKey(final String key, final Continuation<? super Unit> continuation) {
        return I_2.K(continuation, Q_2.c, new DeleteBirthdaysWithKeyAction(this, key, null));
    }
    
    @Override
    public Object deleteCalendarNotesById(final String id, final Continuation<? super Unit> continuation) {
        return I_2.K(continuation, Q_2.c, new DeleteCalendarNotesByIdAction(this, id, null));
    }
    
    @Override
    public Object deleteCalendarNotesUploadCache(final String id, final NoteUploadContinuation noteUploadContinuation) {
        // The NoteUploadContinuation fills the continuation slot; any non-suspended result is
        // reported as Unit.
        final Object result = I_2.K(noteUploadContinuation, Q_2.c, new DeleteCalendarNotesUploadCacheAction(this, id, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object deleteFestiveDaysForYear(final int year, final Continuation<? super Unit> continuation) {
        final Object result = I_2.K(continuation, Q_2.c, new DeleteFestiveDaysForYearAction(this, year, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object deleteNotesUploadCaches(final List<String> list, final Continuation<? super Unit> continuation) {
        final CalendarNotesUploadDaoHolder calendarNotesUploadDaos = this.database.getCalendarNotesUploadDaos();
        // The whole id list is given to one RoomTask, so all listed rows are handled in a single
        // e3.g_2.d call; an empty list is not checked for and still runs the task.
        final Object execute = e3.g_2.d((e3.t_2) calendarNotesUploadDaos.database, new RoomTask(12, calendarNotesUploadDaos, list), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Ei.i_2 getAllBirthdays() {
        final BirthdayDaos birthdayDaos = this.database.getBirthdayDaos();
        // The table name array names the same table the SQL reads from.
        final e3.u_2 query = e3.u_2.d(0, "SELECT * FROM birthday");
        // The query result is given to h0_2.w together with a ValidBirthdayFilter, whose code
        // keeps only birthdays whose date key passes its null, blank and eight-character checks.
        return h0_2.w(e3.g_2.a((e3.t_2) birthdayDaos.database, new String[] { "birthday" }, new BirthdayQueryTask(birthdayDaos, query, 0)), new ValidBirthdayFilter(2, null));
    }
    
    @Override
    public Object getAllNotesUploadCaches(final Continuation<? super List<CalendarNotesUploadCacheRoom>> continuation) {
        final CalendarNotesUploadDaoHolder calendarNotesUploadDaos = this.database.getCalendarNotesUploadDaos();
        // No ORDER BY clause, so the row order of the returned list is whatever SQLite produces.
        final e3.u_2 query = e3.u_2.d(0, "SELECT * FROM CalendarNotesUploadCacheRoom");
        final CancellationSignal signal = new CancellationSignal();
        return e3.g_2.c((e3.t_2) calendarNotesUploadDaos.database, signal, new RoomTask(10, calendarNotesUploadDaos, query), continuation);
    }
    
    @Override
    public Ei.i_2 getAllRegions() {
        final RegionDaoHolder regionDaos = this.database.getRegionDaos();
        // Ordered by id ascending, so regions come back in the same order on every call.
        final e3.u_2 query = e3.u_2.d(0, "SELECT * FROM Region ORDER by id ASC");
        return e3.g_2.a((e3.t_2) regionDaos.database, new String[] { "Region" }, new RoomTask(17, regionDaos, query));
    }
    
    @Override
    public Ei.i_2 getCalendarCellById(final String id) {
        final CalendarCellDaoHolder calendarCellDaos = this.database.getCalendarCellDaos();
        // LIMIT 1 returns at most one cell; the id is bound at index 1 because placeholder
        // positions start at 1.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarCell WHERE id = ? LIMIT 1");
        query.g(1, id);
        return e3.g_2.a((e3.t_2) calendarCellDaos.database, new String[] { "CalendarCell" }, new CalendarCellQueryTask(calendarCellDaos, query, 0));
    }
    
    @Override
    public Ei.i_2 getCalendarCellsByIds(final ArrayList<String> list) {
        final CalendarCellDaoHolder calendarCellDaos = this.database.getCalendarCellDaos();
        final StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM CalendarCell WHERE id IN (");
        final int size = list.size();
        // e5.a_2.u receives the list size and the builder between the opening "IN (" and the
        // closing parenthesis; the query is then created with that same size as its placeholder
        // count.
        e5.a_2.u(size, builder);
        final e3.u_2 query = e3.u_2.d(size, builder.append(") ORDER by id ASC").toString());
        final Iterator<String> iterator = list.iterator();
        // Positions start at 1 and advance once per element, null or not, so they stay aligned
        // with the list: for ids ["a", null, "c"] positions 1, 2 and 3 are used, with 2 taking the
        // Q branch instead of g.
        int index = 1;
        while (iterator.hasNext()) {
            final String key = iterator.next();
            if (key == null) {
                query.Q(index);
            }
            else {
                query.g(index, key);
            }
            ++index;
        }
        // Results are ordered by id, not by the order of the input list.
        return e3.g_2.a((e3.t_2) calendarCellDaos.database, new String[] { "CalendarCell" }, new CalendarCellQueryTask(calendarCellDaos, query, 1));
    }
    
    @Override
    public Ei.i_2 getCalendarCellsByMonth(final int year, final int month) {
        final CalendarCellDaoHolder calendarCellDaos = this.database.getCalendarCellDaos();
        // Year and month are bound as given with no range check in this method.
        final e3.u_2 query = e3.u_2.d(2, "SELECT * FROM CalendarCell WHERE year = ? AND month = ? ORDER by id ASC");
        query.B(1, year);
        query.B(2, month);
        return e3.g_2.a((e3.t_2) calendarCellDaos.database, new String[] { "CalendarCell" }, new CalendarCellQueryTask(calendarCellDaos, query, 2));
    }
    
    @Override
    public Ei.i_2 getCalendarDataVersion(final int year) {
        final CalendarDataVersionDaoHolder calendarDataVersionDaos = this.database.getCalendarDataVersionDaos();
        // LIMIT 1 keeps at most one version row for the year.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarDataVersion WHERE year = ? LIMIT 1");
        query.B(1, year);
        return e3.g_2.a((e3.t_2) calendarDataVersionDaos.database, new String[] { "CalendarDataVersion" }, new RoomTask(5, calendarDataVersionDaos, query));
    }
    
    @Override
    public Ei.i_2 getCalendarMonth(final int year, final int month) {
        final CalendarMonthDaoHolder calendarMonthDaos = this.database.getCalendarMonthDaos();
        final e3.u_2 query = e3.u_2.d(2, "SELECT * FROM CalendarMonth WHERE year = ? AND month = ?");
        query.B(1, year);
        query.B(2, month);
        return e3.g_2.a((e3.t_2) calendarMonthDaos.database, new String[] { "CalendarMonth" }, new RoomTask(6, calendarMonthDaos, query));
    }
    
    @Override
    public Ei.i_2 getCalendarNotesByDate(final Ni.w_2 localDate) {
        final CalendarNotesDaoHolder calendarNotesDaos = this.database.getCalendarNotesDaos();
        // The same DateKeyFormatter conversion is used by deleteCalendarNoteForDate and
        // saveCalendarNote, so reads and writes refer to the same note id.
        final String dateKey = DateKeyFormatter.toDateKey(localDate);
        // LIKE with no wildcard added compares against the whole id, but SQLite's LIKE ignores
        // ASCII letter case and treats any % or _ in the key as wildcards; LIMIT 1 returns at most
        // one note.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? LIMIT 1");
        if (dateKey == null) {
            query.Q(1);
        }
        else {
            query.g(1, dateKey);
        }
        return e3.g_2.a((e3.t_2) calendarNotesDaos.database, new String[] { "CalendarNotesRoom" }, new CalendarNotesQueryTask(calendarNotesDaos, query, 1));
    }
    
    @Override
    public Ei.i_2 getCalendarNotesByMonth(final int year, final int month) {
        // Note ids start with the year followed by a two-digit month
        String prefix;
        // Pads single-digit months so months sort and match as two digits: year 2024 with month 3
        // gives "202403", and month 0 would give "202400".
        if (month < 10) {
            prefix = year + "0" + month;
        }
        else {
            // The leading empty string makes this text joining; without it year + month would be
            // integer addition, turning 2024 and 11 into 2035 instead of "202411".
            prefix = "" + year + month;
        }
        final CalendarNotesDaoHolder calendarNotesDaos = this.database.getCalendarNotesDaos();
        // The || '%' turns the bound prefix into a starts-with match, so "202403" selects every id
        // beginning with those six characters, in ascending id order.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? || '%' ORDER BY id ASC");
        if (prefix == null) {
            query.Q(1);
        }
        else {
            query.g(1, prefix);
        }
        return e3.g_2.a((e3.t_2) calendarNotesDaos.database, new String[] { "CalendarNotesRoom" }, new CalendarNotesQueryTask(calendarNotesDaos, query, 0));
    }
    
    @Override
    public Ei.i_2 getCalendarNotesByYear(final int year) {
        final CalendarNotesDaoHolder calendarNotesDaos = this.database.getCalendarNotesDaos();
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarNotesRoom WHERE id LIKE ? || '%' ORDER BY id ASC");
        // The year is bound with B rather than as text; SQLite's || converts the value to text
        // before LIKE, so 2024 selects ids starting with "2024".
        query.B(1, year);
        return e3.g_2.a((e3.t_2) calendarNotesDaos.database, new String[] { "CalendarNotesRoom" }, new CalendarNotesQueryTask(calendarNotesDaos, query, 7));
    }
    
    @Override
    public Ei.i_2 getChineseZodiacMonth(final int year, final int month) {
        final ChineseZodiacDaoHolder chineseZodiacDaos = this.database.getChineseZodiacDaos();
        final e3.u_2 query = e3.u_2.d(2, "SELECT * FROM ChineseZodiacMonth WHERE year = ? AND month = ?");
        query.B(1, year);
        query.B(2, month);
        return e3.g_2.a((e3.t_2) chineseZodiacDaos.database, new String[] { "ChineseZodiacMonth" }, new RoomTask(13, chineseZodiacDaos, query));
    }
    
    @Override
    public Ei.i_2 getFestiveDaysByYear(final int year) {
        final FestiveDayDaoHolder festiveDayDaos = this.database.getFestiveDayDaos();
        // Festive days come back in ascending id order for the given year.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM FestiveDay WHERE year = ? ORDER by id ASC");
        query.B(1, year);
        return e3.g_2.a((e3.t_2) festiveDayDaos.database, new String[] { "FestiveDay" }, new RoomTask(14, festiveDayDaos, query));
    }
    
    @Override
    public Ei.i_2 getLongWeekendLocalisedData(final int year, final String regionId, final boolean isSpecialLongWeekend) {
        final LongWeekendDaoHolder longWeekendDaos = this.database.getLongWeekendDaos();
        final e3.u_2 query = e3.u_2.d(3,
                "SELECT * FROM LongWeekendLocalisedData WHERE year = ? AND isSpecialLongWeekend = ? AND regionId = ?");
        query.B(1, year);
        // SQLite keeps booleans as integers, so the flag is bound as 1 or 0 to compare with the
        // stored column.
        query.B(2, (long) (isSpecialLongWeekend ? 1 : 0));
        // The region id is bound at index 3 with g directly; unlike the notes queries there is no
        // separate null branch here.
        query.g(3, regionId);
        return e3.g_2.a((e3.t_2) longWeekendDaos.database, new String[] { "LongWeekendLocalisedData" }, new RoomTask(16, longWeekendDaos, query));
    }
    
    @Override
    public Object insertBirthdayCache(final BirthdayCache birthdayCache, final Continuation<? super Unit> continuation) {
        final BirthdayCacheDaos birthdayCacheDaos = this.database.getBirthdayCacheDaos();
        // A single cache is wrapped in a one-element array so it runs through the same RoomTask
        // with 21 as insertBirthdayCaches.
        final BirthdayCache[] caches = { birthdayCache };
        final Object execute = e3.g_2.d((e3.t_2) birthdayCacheDaos.database, new RoomTask(21, birthdayCacheDaos, caches), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object insertBirthdayCaches(final List<BirthdayCache> list, final Continuation<? super Unit> continuation) {
        final BirthdayCacheDaos birthdayCacheDaos = this.database.getBirthdayCacheDaos();
        final Iterable<BirthdayCache> iterable = list;
        // Copies the list into a new ArrayList before turning it into an array; an empty list
        // yields a zero-length array and the task still runs.
        final ArrayList<BirthdayCache> copies = new ArrayList<>(Pg.s_2.F1(iterable, 10));
        for (final BirthdayCache cache : iterable) {
            copies.add(cache);
        }
        final BirthdayCache[] caches = copies.toArray(new BirthdayCache[0]);
        // The task receives this second array, a fresh copy of the same length, so later changes
        // to the caller's list do not alter the array it holds.
        final BirthdayCache[] cachesCopy = Arrays.copyOf(caches, caches.length);
        final Object execute = e3.g_2.d((e3.t_2) birthdayCacheDaos.database, new RoomTask(21, birthdayCacheDaos, cachesCopy), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }
    
    @Override
    public Object insertCalendarCells(final ArrayList list, final Continuation<? super Unit> continuation) {
        final Object result = I_2.K(continuation, Q_2.c, new InsertCalendarCellsAction(list, this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertCalendarNotes(final ArrayList list, final Continuation<? super Unit> continuation) {
        final Object result = I_2.K(continuation, Q_2.c, new InsertCalendarNotesAction(list, this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertCalendarYears(final ArrayList<CalYear> list, final Continuation<? super Unit> continuation) {
        // Cells, notes and years are inserted through actions and I_2.K, unlike the birthday cache
        // inserts above, which call e3.g_2.d directly.
        final Object result = I_2.K(continuation, Q_2.c, new InsertCalendarYearsAction(list, this, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object insertNotesUploadCache(final CalendarNotesUploadCacheRoom calendarNotesUploadCacheRoom, final Continuation<? super Unit> continuation) {
        final CalendarNotesUploadDaoHolder calendarNotesUploadDaos = this.database.getCalendarNotesUploadDaos();
        // The single upload cache row is passed straight to RoomTask with 11, without the array
        // wrapping used for birthday caches.
        final Object execute = e3.g_2.d((e3.t_2) calendarNotesUploadDaos.database, new RoomTask(11, calendarNotesUploadDaos, calendarNotesUploadCacheRoom), continuation);
        if (execute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return execute;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object loadBirthdayCache(final Ni.w_2 calendarDate, final Ug.c_2 continuation) {
        // Takes a Ug.c_2 in the continuation slot and returns the I_2.K result unchanged, so it is
        // not reduced to Unit.
        return I_2.K(continuation, Q_2.c, new LoadBirthdayCacheAction(calendarDate, this, null));
    }

    @Override
    public Object replaceBirthdaysForRegion(final List<Birthday> list, final String regionId, final BirthdaySyncScope birthdaySyncScope) {
        // The whole replacement for the region runs as one action; it receives null and this
        // before regionId and the list.
        final Object result = I_2.K(birthdaySyncScope, Q_2.c, new ReplaceBirthdaysForRegionAction(null, this, regionId, list));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveBirthday(final String dateKey, final String note, final boolean flag, final Continuation<? super Unit> continuation) {
        // The action takes the note before this and dateKey, then the flag; keep that order if
        // either signature changes.
        final Object result = I_2.K(continuation, Q_2.c, new SaveBirthdayAction(note, this, dateKey, flag, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveCalendarNote(final Ni.w_2 calendarDate, final String note, final boolean flag, final Continuation<? super Unit> continuation) {
        // Calendar notes are written by calling saveBirthday with the date turned into its key, so
        // both share one action and one flag, and the marker-or-Unit result passes through.
        final Object saveBirthday = this.saveBirthday(DateKeyFormatter.toDateKey(calendarDate), note, flag, continuation);
        if (saveBirthday == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveBirthday;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveCalendarYear(final CalYear calYear, final String regionId, final SyncStore syncStore) {
        // The SyncStore fills the continuation slot; the year data and region id go to a single
        // action.
        final Object result = I_2.K(syncStore, Q_2.c, new SaveCalendarYearAction(calYear, this, regionId, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveDataVersion(final int year, final Continuation<? super Unit> continuation, final String regionId) {
        // The action takes year, null, this and regionId, while this method's signature places the
        // continuation between year and regionId.
        final Object result = I_2.K(continuation, Q_2.c, new SaveDataVersionAction(year, null, this, regionId));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object saveFestYear(final FestYear festYear, final String regionId, final SyncStore syncStore) {
        // Returns the I_2.K result unchanged, unlike saveCalendarYear and
        // saveLongWeekendLocalisedData, which reduce it to Unit.
        return I_2.K(syncStore, Q_2.c, new SaveFestYearAction(this, festYear, regionId, null));
    }

    @Override
    public Object saveLongWeekendLocalisedData(final LongWeekendLocalisedData longWeekendLocalisedData, final String regionId, final boolean isSpecialLongWeekend, final SyncStore syncStore) {
        final Object result = I_2.K(syncStore, Q_2.c, new SaveLongWeekendLocalisedDataAction(this, longWeekendLocalisedData, regionId, null, isSpecialLongWeekend, null));
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object clearRegionData(final int year, final Continuation<? super Unit> continuation, final String regionId) {
        // The result is passed back as is; the action receives year, null, this and regionId in
        // that order.
        return I_2.K(continuation, Q_2.c, new ClearRegionDataAction(year, null, this, regionId));
    }

    @Override
    public Ei.i_2 searchBirthdays(final String searchText) {
        final BirthdayDaos birthdayDaos = this.database.getBirthdayDaos();
        // The search text gets % on both sides, so it matches anywhere in content; an empty text
        // matches every row whose content is not null, and % or _ typed by the user act as
        // wildcards.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM birthday WHERE content LIKE '%' || ? || '%'");
        query.g(1, searchText);
        // Matches then go through ValidBirthdayFilter, as in getAllBirthdays, so search results
        // follow the same date-key check.
        return h0_2.w(e3.g_2.a((e3.t_2) birthdayDaos.database, new String[] { "birthday" }, new BirthdayQueryTask(birthdayDaos, query, 1)), new ValidBirthdayFilter(2, null));
    }

    @Override
    public Ei.i_2 searchCalendarNotes(final String searchText) {
        final CalendarNotesDaoHolder calendarNotesDaos = this.database.getCalendarNotesDaos();
        // Same anywhere-in-text match, on the notes column; notes are not passed through
        // ValidBirthdayFilter.
        final e3.u_2 query = e3.u_2.d(1, "SELECT * FROM CalendarNotesRoom WHERE notes LIKE '%' || ? || '%'");
        query.g(1, searchText);
        return e3.g_2.a((e3.t_2) calendarNotesDaos.database, new String[] { "CalendarNotesRoom" }, new CalendarNotesQueryTask(calendarNotesDaos, query, 4));
    }
}
