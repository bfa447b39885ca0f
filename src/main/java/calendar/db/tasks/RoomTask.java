/*
 * Runs one database operation per task object: the integer id given at construction picks a branch
 * in call(), which casts the owner to a specific DAO holder and the argument to that branch's
 * input. Write branches run an insertion adapter or a bound statement after the database's c, call
 * p once it returns, and call k in a finally block, then return kotlin.Unit.INSTANCE. Read
 * branches run the argument query through d5.t_2.Q, map cursor columns into model objects, and
 * return one object or null, or an ArrayList. Three birthday tasks are split into private helpers
 * that call() delegates to. Depending on the id, a query argument is passed to l either inside
 * call() or in finalize().
 */
package calendar.db.tasks;

import android.database.Cursor;

import calendar.data.birthday.BirthdayCacheDaos;
import calendar.data.birthday.BirthdayDaos;
import com.velrobex.calendardatamodel.model.Region;
import com.velrobex.calendardatamodel.model.birthday.Birthday;
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;
import com.velrobex.calendardatamodel.model.longweekend.LongWeekendLocalisedYear;
import com.velrobex.calendardatamodel.model.zodiac.ChineseZodiac;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarDataVersionRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarMonthRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseZodiacMonthRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.FestiveDayRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.LongWeekendLocalisedDataRoom;
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.RegionRoom;
import converters.RoomTypeConverters;
import dao.BirthdayDeleteStatement;
import app.calendar.data2.CalendarDataVersionDaoHolder;
import app.calendar.data2.CalendarMonthDaoHolder;
import app.calendar.data2.CalendarNotesDaoHolder;
import app.calendar.data2.CalendarNotesUploadDaoHolder;
import app.calendar.data2.ChineseZodiacDaoHolder;
import app.calendar.data2.FestiveDayDaoHolder;
import app.calendar.data2.LongWeekendDaoHolder;
import app.calendar.data2.LongWeekendLocalisedDao;
import app.calendar.data2.RegionDaoHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.serialization.SerializationException;

/** Runs one of several background tasks, chosen by {@link #taskId}, on its owner and argument. */
public final class RoomTask implements Callable {
    /**
     * Selects the branch in both call() and finalize(). Values 4 to 17 and 20 to 23 have their own
     * branches, and any other value reaches the final birthday-delete branch in call().
     */
    public final int taskId;
    /**
     * DAO holder that each branch casts to its own type, such as CalendarNotesDaoHolder for ids 7
     * to 9. A holder of another type makes that cast throw ClassCastException when call() runs.
     */
    public final java.lang.Object owner;
    /**
     * Input whose type depends on the id: a model object, array or list to insert, a list of keys
     * to delete, a single key string, or an e3.u_2 query for reads. It is not final, but nothing
     * here reassigns it.
     */
    public java.lang.Object argument;

    /**
     * Stores the three values as given. Nothing ties the owner or argument type to the id, so a
     * mismatch only shows when call() casts them.
     */
    public RoomTask(int taskId2, java.lang.Object owner2, java.lang.Object argument2) {
        this.taskId = taskId2;
        this.argument = argument2;
        this.owner = owner2;
    }

    /**
     * Task 21: casts the argument to a BirthdayCache array and hands the whole array to the
     * adapter's n in one call. With the order c, insert, p, and k in finally, p is skipped if n
     * throws while k still runs.
     */
    private java.lang.Object insertBirthdayCaches() {
        BirthdayCacheDaos birthdayCacheDaos = (BirthdayCacheDaos) this.owner;
        e3.t_2 __db = (e3.t_2) birthdayCacheDaos.database;
        BirthdayCache[] birthdayCacheRoomArr = (BirthdayCache[]) this.argument;
        __db.c();
        try {
            ((K3.b_2) birthdayCacheDaos.insertionAdapter).n(birthdayCacheRoomArr);
            __db.p();
            return kotlin.Unit.INSTANCE;
        } finally {
            __db.k();
        }
    }

    private java.lang.Object deleteBirthdaysByDates() {
        // Task 22: the statement text is the fixed prefix, whatever e5.a_2.u appends for the list
        // size, and a closing parenthesis. It therefore depends only on how many dates are passed,
        // never on their values.
        StringBuilder _stringBuilder = R4.e_2.n("DELETE from birthday where calendarDate in (");
        java.util.List<java.lang.String> _stringList = (java.util.List) this.argument;
        e5.a_2.u(_stringList.size(), _stringBuilder);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        BirthdayDaos birthdayDaos = (BirthdayDaos) this.owner;
        // The statement is compiled and every date bound before c is called, so a failure while
        // compiling or binding leaves c, p and k uncalled.
        j3.i_2 _stmt = ((e3.t_2) birthdayDaos.database).d(_sql);
        // Bind positions start at 1 and rise by one per item in list order. For ["a", null, "b"],
        // position 1 gets g with "a", position 2 goes to Q, and position 3 gets g with "b". An
        // empty list passes size 0 to e5.a_2.u and binds nothing.
        int _argIndex = 1;
        for (java.lang.String _item : _stringList) {
            if (_item == null) {
                _stmt.Q(_argIndex);
            } else {
                _stmt.g(_argIndex, _item);
            }
            _argIndex++;
        }
        e3.t_2 __db = (e3.t_2) birthdayDaos.database;
        __db.c();
        try {
            // The statement runs between c and k; p is reached only when execution returns
            // normally.
            _stmt.c();
            __db.p();
            return kotlin.Unit.INSTANCE;
        } finally {
            __db.k();
        }
    }

    /**
     * Task 23: same c, insert, p, k order as insertBirthdayCaches, but the owner is a BirthdayDaos
     * and the array holds Birthday objects.
     */
    private java.lang.Object insertBirthdays() {
        BirthdayDaos birthdayDaos = (BirthdayDaos) this.owner;
        e3.t_2 __db = (e3.t_2) birthdayDaos.database;
        Birthday[] birthdayRoomArr = (Birthday[]) this.argument;
        __db.c();
        try {
            ((K3.b_2) birthdayDaos.insertionAdapter).n(birthdayRoomArr);
            __db.p();
            return kotlin.Unit.INSTANCE;
        } finally {
            __db.k();
        }
    }

    /**
     * Dispatches on taskId with an if/else chain, and each branch returns directly, so exactly one
     * branch runs per call. Write branches return kotlin.Unit.INSTANCE and single-row reads return
     * a model object or null. Multi-row reads return an ArrayList that is empty, never null, when
     * the cursor has no rows.
     */
    @Override // java.util.concurrent.Callable
    public java.lang.Object call() {
        int i = this.taskId;
        {  // ids 0 to 3, 18, 19 and the last were R8-merged library tasks (Firebase Analytics, androidx.loader, Firebase Database), left to those libraries
            // Task 4: inserts one CalendarDataVersionRoom through the adapter's l. Here l takes
            // one object, while n and m elsewhere take an array and a list. p is skipped and k
            // still runs if the insert throws.
            if (i == 4) {
                CalendarDataVersionDaoHolder calendarDataVersionDaoHolder = (CalendarDataVersionDaoHolder) this.owner;
                e3.t_2 __db = (e3.t_2) calendarDataVersionDaoHolder.database;
                CalendarDataVersionRoom calendarDataVersionRoom = (CalendarDataVersionRoom) this.argument;
                __db.c();
                try {
                    ((K3.b_2) calendarDataVersionDaoHolder.insertionAdapter).l(calendarDataVersionRoom);
                    __db.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.k();
                }
            } else if (i == 5) {
                // Task 5: reads at most one CalendarDataVersionRoom. The query argument is not
                // passed to l here; finalize does that for this id.
                CalendarDataVersionDaoHolder calendarDataVersionDaoHolder2 = (CalendarDataVersionDaoHolder) this.owner;
                e3.t_2 __db2 = (e3.t_2) calendarDataVersionDaoHolder2.database;
                java.lang.Object obj = null;
                Cursor _cursor = d5.t_2.Q(__db2, (e3.u_2) this.argument, false);
                try {
                    // Column positions are looked up once by name before any row is read, so row
                    // reads use only the int positions.
                    int _cursorIndexOfYear = com.google.common.util.concurrent.p_2.B(_cursor, "year");
                    int _cursorIndexOfVersion = com.google.common.util.concurrent.p_2.B(_cursor, "version");
                    int _cursorIndexOfState = com.google.common.util.concurrent.p_2.B(_cursor, "state");
                    int _cursorIndexOfLastUpdateStartDateTime = com.google.common.util.concurrent.p_2.B(_cursor, "lastUpdateStartDateTime");
                    // Only the first row is used and further rows are ignored. An empty cursor
                    // leaves obj null, which is what the task returns.
                    if (_cursor.moveToFirst()) {
                        int _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                        // version is the only column checked with isNull here, so it stays null
                        // when the column is NULL. year and state are read as int and
                        // lastUpdateStartDateTime as long.
                        java.lang.String _tmpVersion = null;
                        if (!_cursor.isNull(_cursorIndexOfVersion)) {
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
                        }
                        obj = new CalendarDataVersionRoom(_tmpYear, _tmpVersion, _cursor.getInt(_cursorIndexOfState), _cursor.getLong(_cursorIndexOfLastUpdateStartDateTime));
                    }
                    return obj;
                } finally {
                    // The cursor is closed on every exit, including when a getter or the
                    // constructor throws.
                    _cursor.close();
                }
            } else if (i == 6) {
                // Task 6: reads at most one CalendarMonthRoom from the first row, passing twelve
                // constructor arguments in column order.
                CalendarMonthDaoHolder calendarMonthDaoHolder = (CalendarMonthDaoHolder) this.owner;
                Cursor _cursor2 = d5.t_2.Q((e3.t_2) calendarMonthDaoHolder.database, (e3.u_2) this.argument, false);
                try {
                    int _cursorIndexOfYear2 = com.google.common.util.concurrent.p_2.B(_cursor2, "year");
                    int _cursorIndexOfMonth = com.google.common.util.concurrent.p_2.B(_cursor2, "month");
                    int _cursorIndexOfVersion2 = com.google.common.util.concurrent.p_2.B(_cursor2, "version");
                    int _cursorIndexOfMonthTitles = com.google.common.util.concurrent.p_2.B(_cursor2, "monthTitles");
                    int _cursorIndexOfHijriLabelTitle = com.google.common.util.concurrent.p_2.B(_cursor2, "hijriLabelTitle");
                    int _cursorIndexOfHijriLabelDescription = com.google.common.util.concurrent.p_2.B(_cursor2, "hijriLabelDescription");
                    int _cursorIndexOfHindiLabelTitle = com.google.common.util.concurrent.p_2.B(_cursor2, "hindiLabelTitle");
                    int _cursorIndexOfHindiLabelDescription = com.google.common.util.concurrent.p_2.B(_cursor2, "hindiLabelDescription");
                    int _cursorIndexOfTamilLabelTitle = com.google.common.util.concurrent.p_2.B(_cursor2, "tamilLabelTitle");
                    int _cursorIndexOfTamilLabelDescription = com.google.common.util.concurrent.p_2.B(_cursor2, "tamilLabelDescription");
                    int _cursorIndexOfJawaLabel = com.google.common.util.concurrent.p_2.B(_cursor2, "jawaLabel");
                    int _cursorIndexOfChineseLunarLabel = com.google.common.util.concurrent.p_2.B(_cursor2, "chineseLunarLabel");
                    java.lang.Object _result = null;
                    if (_cursor2.moveToFirst()) {
                        int _tmpYear2 = _cursor2.getInt(_cursorIndexOfYear2);
                        int _tmpMonth = _cursor2.getInt(_cursorIndexOfMonth);
                        java.lang.String _tmpVersion2 = _cursor2.isNull(_cursorIndexOfVersion2) ? null : _cursor2.getString(_cursorIndexOfVersion2);
                        // The monthTitles text, possibly null, goes to
                        // RoomTypeConverters.toStringList only after the converters field is cast
                        // and getClass is called on it. That getClass call throws
                        // NullPointerException if the field is null, before any conversion runs.
                        java.lang.String _tmp = _cursor2.isNull(_cursorIndexOfMonthTitles) ? null : _cursor2.getString(_cursorIndexOfMonthTitles);
                        ((RoomTypeConverters) calendarMonthDaoHolder.converters).getClass();
                        java.util.List _tmpList = RoomTypeConverters.toStringList(_tmp);
                        java.lang.String _tmpHijriLabelTitle = _cursor2.isNull(_cursorIndexOfHijriLabelTitle) ? null : _cursor2.getString(_cursorIndexOfHijriLabelTitle);
                        java.lang.String _tmpHijriLabelDescription = _cursor2.isNull(_cursorIndexOfHijriLabelDescription) ? null : _cursor2.getString(_cursorIndexOfHijriLabelDescription);
                        java.lang.String _tmpHindiLabelTitle = _cursor2.isNull(_cursorIndexOfHindiLabelTitle) ? null : _cursor2.getString(_cursorIndexOfHindiLabelTitle);
                        java.lang.String _tmpHindiLabelDescription = _cursor2.isNull(_cursorIndexOfHindiLabelDescription) ? null : _cursor2.getString(_cursorIndexOfHindiLabelDescription);
                        java.lang.String _tmpTamilLabelTitle = _cursor2.isNull(_cursorIndexOfTamilLabelTitle) ? null : _cursor2.getString(_cursorIndexOfTamilLabelTitle);
                        java.lang.String _tmpTamilLabelDescription = _cursor2.isNull(_cursorIndexOfTamilLabelDescription) ? null : _cursor2.getString(_cursorIndexOfTamilLabelDescription);
                        java.lang.String _tmpJawaLabel = _cursor2.isNull(_cursorIndexOfJawaLabel) ? null : _cursor2.getString(_cursorIndexOfJawaLabel);
                        // chineseLunarLabel uses an if block instead of the conditional form, with
                        // the same result: null when the column is NULL.
                        java.lang.String _tmpChineseLunarLabel = null;
                        if (!_cursor2.isNull(_cursorIndexOfChineseLunarLabel)) {
                            _tmpChineseLunarLabel = _cursor2.getString(_cursorIndexOfChineseLunarLabel);
                        }
                        // The object is built only inside the moveToFirst branch, so _result stays
                        // null for an empty result.
                        _result = new CalendarMonthRoom(_tmpYear2, _tmpMonth, _tmpVersion2, _tmpList, _tmpHijriLabelTitle, _tmpHijriLabelDescription, _tmpHindiLabelTitle, _tmpHindiLabelDescription, _tmpTamilLabelTitle, _tmpTamilLabelDescription, _tmpJawaLabel, _tmpChineseLunarLabel);
                    }
                    return _result;
                } finally {
                    _cursor2.close();
                }
            } else if (i == 7) {
                // Task 7: deletes CalendarNotesRoom rows whose id is in the argument list.
                // Building, binding and running the statement follow the same steps as
                // deleteBirthdaysByDates.
                StringBuilder _stringBuilder = R4.e_2.n("DELETE from CalendarNotesRoom where id in (");
                java.util.List<java.lang.String> _stringList = (java.util.List) this.argument;
                e5.a_2.u(_stringList.size(), _stringBuilder);
                _stringBuilder.append(")");
                String _sql = _stringBuilder.toString();
                CalendarNotesDaoHolder calendarNotesDaoHolder = (CalendarNotesDaoHolder) this.owner;
                j3.i_2 _stmt = ((e3.t_2) calendarNotesDaoHolder.database).d(_sql);
                int _argIndex = 1;
                for (java.lang.String _item : _stringList) {
                    if (_item == null) {
                        _stmt.Q(_argIndex);
                    } else {
                        _stmt.g(_argIndex, _item);
                    }
                    _argIndex++;
                }
                e3.t_2 __db2 = (e3.t_2) calendarNotesDaoHolder.database;
                // As in the other writes, p comes after the statement runs and k sits in finally,
                // so a throwing delete skips p but not k.
                __db2.c();
                try {
                    _stmt.c();
                    __db2.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db2.k();
                }
            } else if (i == 8) {
                // Task 8: inserts one CalendarNotesRoom with the adapter's l inside the same c, p,
                // k pattern.
                CalendarNotesDaoHolder calendarNotesDaoHolder2 = (CalendarNotesDaoHolder) this.owner;
                e3.t_2 __db3 = (e3.t_2) calendarNotesDaoHolder2.database;
                CalendarNotesRoom calendarNotesRoom = (CalendarNotesRoom) this.argument;
                __db3.c();
                try {
                    ((K3.b_2) calendarNotesDaoHolder2.insertionAdapter).l(calendarNotesRoom);
                    __db3.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db3.k();
                }
            } else if (i == 9) {
                // Task 9: deletes with the holder's deleteStatement and one string argument bound
                // at position 1. A null argument goes to Q instead of g.
                CalendarNotesDaoHolder calendarNotesDaoHolder3 = (CalendarNotesDaoHolder) this.owner;
                Ta.j_2 deleteStatement = (K3.h_2) calendarNotesDaoHolder3.deleteStatement;
                e3.t_2 __db4 = (e3.t_2) calendarNotesDaoHolder3.database;
                // The statement taken from a() here is passed back to the holder's g in the outer
                // finally.
                j3.i_2 _stmt2 = deleteStatement.a();
                java.lang.String str3 = (java.lang.String) this.argument;
                if (str3 == null) {
                    _stmt2.Q(1);
                } else {
                    _stmt2.g(1, str3);
                }
                // Two nested try blocks fix the order: k runs first in the inner finally, then g
                // in the outer one, whether or not the statement throws. Binding happens before
                // both blocks, so a failure while binding skips g.
                try {
                    __db4.c();
                    try {
                        _stmt2.c();
                        __db4.p();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db4.k();
                    }
                } finally {
                    deleteStatement.g(_stmt2);
                }
            } else if (i == 10) {
                // Task 10: returns every CalendarNotesUploadCacheRoom row as an ArrayList, with id
                // and notes both nullable.
                e3.t_2 __db5 = (e3.t_2) ((CalendarNotesUploadDaoHolder) this.owner).database;
                e3.u_2 roomSQLiteQuery = (e3.u_2) this.argument;
                Cursor _cursor3 = d5.t_2.Q(__db5, roomSQLiteQuery, false);
                try {
                    int _cursorIndexOfId = com.google.common.util.concurrent.p_2.B(_cursor3, "id");
                    int _cursorIndexOfNotes = com.google.common.util.concurrent.p_2.B(_cursor3, "notes");
                    // Capacity comes from the row count. With zero rows the loop never runs and an
                    // empty list is returned.
                    ArrayList arrayList = new ArrayList(_cursor3.getCount());
                    while (_cursor3.moveToNext()) {
                        java.lang.String _tmpNotes = null;
                        java.lang.String _tmpId = _cursor3.isNull(_cursorIndexOfId) ? null : _cursor3.getString(_cursorIndexOfId);
                        if (!_cursor3.isNull(_cursorIndexOfNotes)) {
                            _tmpNotes = _cursor3.getString(_cursorIndexOfNotes);
                        }
                        arrayList.add(new CalendarNotesUploadCacheRoom(_tmpId, _tmpNotes));
                    }
                    return arrayList;
                } finally {
                    _cursor3.close();
                    // Unlike tasks 5, 6, 13, 14, 16 and 17, this branch calls l on its query
                    // itself, right after closing the cursor, and finalize has no case for id 10.
                    roomSQLiteQuery.l();
                }
            } else if (i == 11) {
                // Task 11: inserts one CalendarNotesUploadCacheRoom with l; task 12 below takes a
                // list and calls m instead.
                CalendarNotesUploadDaoHolder calendarNotesUploadDaoHolder = (CalendarNotesUploadDaoHolder) this.owner;
                e3.t_2 __db6 = (e3.t_2) calendarNotesUploadDaoHolder.database;
                CalendarNotesUploadCacheRoom calendarNotesUploadCacheRoom = (CalendarNotesUploadCacheRoom) this.argument;
                __db6.c();
                try {
                    ((K3.b_2) calendarNotesUploadDaoHolder.insertionAdapter).l(calendarNotesUploadCacheRoom);
                    __db6.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db6.k();
                }
            } else if (i == 12) {
                // Task 12: passes the whole list to m in one call, so all its items fall within a
                // single c-to-k span. If m throws, p is skipped for the whole list.
                CalendarNotesUploadDaoHolder calendarNotesUploadDaoHolder2 = (CalendarNotesUploadDaoHolder) this.owner;
                e3.t_2 __db7 = (e3.t_2) calendarNotesUploadDaoHolder2.database;
                java.util.List<CalendarNotesUploadCacheRoom> list = (java.util.List) this.argument;
                __db7.c();
                try {
                    ((K3.b_2) calendarNotesUploadDaoHolder2.insertionAdapter).m(list);
                    __db7.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db7.k();
                }
            } else if (i == 13) {
                // Task 13: reads at most one ChineseZodiacMonthRoom, decoding the chineseZodiacs
                // column from text.
                ChineseZodiacDaoHolder chineseZodiacDaoHolder = (ChineseZodiacDaoHolder) this.owner;
                Cursor _cursor4 = d5.t_2.Q((e3.t_2) chineseZodiacDaoHolder.database, (e3.u_2) this.argument, false);
                try {
                    int _cursorIndexOfYear3 = com.google.common.util.concurrent.p_2.B(_cursor4, "year");
                    int _cursorIndexOfMonth2 = com.google.common.util.concurrent.p_2.B(_cursor4, "month");
                    int _cursorIndexOfVersion3 = com.google.common.util.concurrent.p_2.B(_cursor4, "version");
                    int _cursorIndexOfChineseZodiacs = com.google.common.util.concurrent.p_2.B(_cursor4, "chineseZodiacs");
                    java.lang.Object obj2 = null;
                    if (_cursor4.moveToFirst()) {
                        int _tmpYear3 = _cursor4.getInt(_cursorIndexOfYear3);
                        int _tmpMonth2 = _cursor4.getInt(_cursorIndexOfMonth2);
                        java.lang.String _tmpVersion3 = _cursor4.isNull(_cursorIndexOfVersion3) ? null : _cursor4.getString(_cursorIndexOfVersion3);
                        java.lang.String _tmp2 = _cursor4.isNull(_cursorIndexOfChineseZodiacs) ? null : _cursor4.getString(_cursorIndexOfChineseZodiacs);
                        ((RoomTypeConverters) chineseZodiacDaoHolder.converters).getClass();
                        List _tmpChineseZodiacs;
                        // Null text, or text for which ui.h_2.H returns true, gives a null list
                        // without decoding. Otherwise the text goes to Zi.c_2.d.a with a
                        // serializer that Re.e_2.b builds from ChineseZodiac's kotlinx serializer,
                        // and the result is cast to List.
                        if (_tmp2 == null || ui.h_2.H(_tmp2)) {
                            _tmpChineseZodiacs = null;
                        } else {
                            try {
                                _tmpChineseZodiacs = (List) Zi.c_2.d.a(_tmp2, Re.e_2.b(ChineseZodiac.Companion.serializer()));
                            } catch (SerializationException e) {
                                e.printStackTrace();
                                _tmpChineseZodiacs = null;
                            }
                        }
                        // Built even when decoding failed, in which case it carries a null
                        // chineseZodiacs list.
                        obj2 = new ChineseZodiacMonthRoom(_tmpYear3, _tmpMonth2, _tmpVersion3, _tmpChineseZodiacs);
                    }
                    return obj2;
                } finally {
                    _cursor4.close();
                }
            } else if (i == 14) {
                // Task 14: returns all FestiveDayRoom rows, each built from fifteen columns in one
                // pass over the cursor.
                FestiveDayDaoHolder festiveDayDaoHolder = (FestiveDayDaoHolder) this.owner;
                Cursor _cursor5 = d5.t_2.Q((e3.t_2) festiveDayDaoHolder.database, (e3.u_2) this.argument, false);
                try {
                    int _cursorIndexOfId2 = com.google.common.util.concurrent.p_2.B(_cursor5, "id");
                    int _cursorIndexOfVersion4 = com.google.common.util.concurrent.p_2.B(_cursor5, "version");
                    int _cursorIndexOfFestLabels = com.google.common.util.concurrent.p_2.B(_cursor5, "festLabels");
                    int _cursorIndexOfImageName = com.google.common.util.concurrent.p_2.B(_cursor5, "imageName");
                    int _cursorIndexOfImageUrl = com.google.common.util.concurrent.p_2.B(_cursor5, "imageUrl");
                    int _cursorIndexOfCulture = com.google.common.util.concurrent.p_2.B(_cursor5, "culture");
                    int _cursorIndexOfIsVisible = com.google.common.util.concurrent.p_2.B(_cursor5, "isVisible");
                    int _cursorIndexOfIsOptionalHoliday = com.google.common.util.concurrent.p_2.B(_cursor5, "isOptionalHoliday");
                    int _cursorIndexOfIsPublicHoliday = com.google.common.util.concurrent.p_2.B(_cursor5, "isPublicHoliday");
                    int _cursorIndexOfIsNationalHoliday = com.google.common.util.concurrent.p_2.B(_cursor5, "isNationalHoliday");
                    int _cursorIndexOfRegionKeys = com.google.common.util.concurrent.p_2.B(_cursor5, "regionKeys");
                    int _cursorIndexOfOptionalRegionKeys = com.google.common.util.concurrent.p_2.B(_cursor5, "optionalRegionKeys");
                    int _cursorIndexOfYear4 = com.google.common.util.concurrent.p_2.B(_cursor5, "year");
                    int _cursorIndexOfMonth3 = com.google.common.util.concurrent.p_2.B(_cursor5, "month");
                    int _cursorIndexOfDay = com.google.common.util.concurrent.p_2.B(_cursor5, "day");
                    ArrayList arrayList2 = new ArrayList(_cursor5.getCount());
                    while (_cursor5.moveToNext()) {
                        int _tmpId3 = _cursor5.getInt(_cursorIndexOfId2);
                        java.lang.String _tmpVersion4 = _cursor5.isNull(_cursorIndexOfVersion4) ? null : _cursor5.getString(_cursorIndexOfVersion4);
                        java.lang.String _tmp3 = _cursor5.isNull(_cursorIndexOfFestLabels) ? null : _cursor5.getString(_cursorIndexOfFestLabels);
                        ((RoomTypeConverters) festiveDayDaoHolder.converters).getClass();
                        // festLabels text goes through toStringList once per row, while regionKeys
                        // and optionalRegionKeys below stay as raw strings.
                        java.util.List _tmpList2 = RoomTypeConverters.toStringList(_tmp3);
                        java.lang.String _tmpImageName = _cursor5.isNull(_cursorIndexOfImageName) ? null : _cursor5.getString(_cursorIndexOfImageName);
                        java.lang.String _tmpImageUrl = _cursor5.isNull(_cursorIndexOfImageUrl) ? null : _cursor5.getString(_cursorIndexOfImageUrl);
                        int _tmpCulture = _cursor5.getInt(_cursorIndexOfCulture);
                        // The four flags are stored as integers: 0 gives false and any other
                        // value, such as 1 or 2, gives true.
                        boolean _tmpIsVisible = _cursor5.getInt(_cursorIndexOfIsVisible) != 0;
                        boolean _tmpIsOptionalHoliday = _cursor5.getInt(_cursorIndexOfIsOptionalHoliday) != 0;
                        boolean _tmpIsPublicHoliday = _cursor5.getInt(_cursorIndexOfIsPublicHoliday) != 0;
                        boolean _tmpIsNationalHoliday = _cursor5.getInt(_cursorIndexOfIsNationalHoliday) != 0;
                        java.lang.String _tmpRegionKeys = _cursor5.isNull(_cursorIndexOfRegionKeys) ? null : _cursor5.getString(_cursorIndexOfRegionKeys);
                        java.lang.String _tmpOptionalRegionKeys = _cursor5.isNull(_cursorIndexOfOptionalRegionKeys) ? null : _cursor5.getString(_cursorIndexOfOptionalRegionKeys);
                        int _tmpYear5 = _cursor5.getInt(_cursorIndexOfYear4);
                        int _tmpMonth3 = _cursor5.getInt(_cursorIndexOfMonth3);
                        int _tmpDay = _cursor5.getInt(_cursorIndexOfDay);
                        FestiveDayRoom _item = new FestiveDayRoom(_tmpId3, _tmpVersion4, _tmpList2, _tmpImageName, _tmpImageUrl, _tmpCulture, _tmpIsVisible, _tmpIsOptionalHoliday, _tmpIsPublicHoliday, _tmpIsNationalHoliday, _tmpRegionKeys, _tmpOptionalRegionKeys, _tmpYear5, _tmpMonth3, _tmpDay);
                        arrayList2.add(_item);
                    }
                    return arrayList2;
                } finally {
                    _cursor5.close();
                }
            } else if (i == 15) {
                // Task 15: inserts one LongWeekendLocalisedDataRoom. Here the insertionAdapter
                // field is cast to LongWeekendLocalisedDao rather than K3.b_2, and its l is called
                // between c and p.
                LongWeekendDaoHolder longWeekendDaoHolder = (LongWeekendDaoHolder) this.owner;
                e3.t_2 __db8 = (e3.t_2) longWeekendDaoHolder.database;
                LongWeekendLocalisedDataRoom longWeekendLocalisedDataRoom = (LongWeekendLocalisedDataRoom) this.argument;
                __db8.c();
                try {
                    ((LongWeekendLocalisedDao) longWeekendDaoHolder.insertionAdapter).l(longWeekendLocalisedDataRoom);
                    __db8.p();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db8.k();
                }
            } else if (i == 16) {
                // Task 16: reads at most one LongWeekendLocalisedDataRoom. region and
                // longWeekendData are decoded from text independently of each other.
                LongWeekendDaoHolder longWeekendDaoHolder2 = (LongWeekendDaoHolder) this.owner;
                Cursor _cursor6 = d5.t_2.Q((e3.t_2) longWeekendDaoHolder2.database, (e3.u_2) this.argument, false);
                try {
                    int _cursorIndexOfVersion5 = com.google.common.util.concurrent.p_2.B(_cursor6, "version");
                    int _cursorIndexOfYear6 = com.google.common.util.concurrent.p_2.B(_cursor6, "year");
                    int _cursorIndexOfIsSpecialLongWeekend = com.google.common.util.concurrent.p_2.B(_cursor6, "isSpecialLongWeekend");
                    int _cursorIndexOfRegionId = com.google.common.util.concurrent.p_2.B(_cursor6, "regionId");
                    int _cursorIndexOfRegion = com.google.common.util.concurrent.p_2.B(_cursor6, "region");
                    int _cursorIndexOfLongWeekendData = com.google.common.util.concurrent.p_2.B(_cursor6, "longWeekendData");
                    java.lang.Object obj3 = null;
                    if (_cursor6.moveToFirst()) {
                        java.lang.String _tmpVersion5 = _cursor6.isNull(_cursorIndexOfVersion5) ? null : _cursor6.getString(_cursorIndexOfVersion5);
                        int _tmpYear7 = _cursor6.getInt(_cursorIndexOfYear6);
                        boolean _tmpIsSpecialLongWeekend = _cursor6.getInt(_cursorIndexOfIsSpecialLongWeekend) != 0;
                        java.lang.String _tmpRegionId = _cursor6.isNull(_cursorIndexOfRegionId) ? null : _cursor6.getString(_cursorIndexOfRegionId);
                        java.lang.String _tmp4 = _cursor6.isNull(_cursorIndexOfRegion) ? null : _cursor6.getString(_cursorIndexOfRegion);
                        ((RoomTypeConverters) longWeekendDaoHolder2.converters).getClass();
                        Region _tmpRegion;
                        // Region decoding uses Region's serializer directly, with the same null
                        // and ui.h_2.H guard and the same fallback to null on
                        // SerializationException.
                        if (_tmp4 == null || ui.h_2.H(_tmp4)) {
                            _tmpRegion = null;
                        } else {
                            try {
                                _tmpRegion = (Region) Zi.c_2.d.a(_tmp4, Region.Companion.serializer());
                            } catch (SerializationException e2) {
                                e2.printStackTrace();
                                _tmpRegion = null;
                            }
                        }
                        java.lang.String str4 = _cursor6.isNull(_cursorIndexOfLongWeekendData) ? null : _cursor6.getString(_cursorIndexOfLongWeekendData);
                        List _tmpLongWeekendData;
                        // Decoded separately from region, so one unreadable column does not clear
                        // the other. For example, valid region text with unreadable
                        // longWeekendData gives a Region and a null list.
                        if (str4 == null || ui.h_2.H(str4)) {
                            _tmpLongWeekendData = null;
                        } else {
                            try {
                                _tmpLongWeekendData = (List) Zi.c_2.d.a(str4, Re.e_2.b(LongWeekendLocalisedYear.Companion.serializer()));
                            } catch (SerializationException e3) {
                                e3.printStackTrace();
                                _tmpLongWeekendData = null;
                            }
                        }
                        obj3 = new LongWeekendLocalisedDataRoom(_tmpVersion5, _tmpYear7, _tmpIsSpecialLongWeekend, _tmpRegionId, _tmpRegion, _tmpLongWeekendData);
                    }
                    return obj3;
                } finally {
                    _cursor6.close();
                }
            } else if (i == 17) {
                // Task 17: returns all RegionRoom rows, converting regionNames with toStringList
                // for each row.
                RegionDaoHolder regionDaoHolder = (RegionDaoHolder) this.owner;
                Cursor _cursor7 = d5.t_2.Q((e3.t_2) regionDaoHolder.database, (e3.u_2) this.argument, false);
                try {
                    int _cursorIndexOfId3 = com.google.common.util.concurrent.p_2.B(_cursor7, "id");
                    int _cursorIndexOfVersion6 = com.google.common.util.concurrent.p_2.B(_cursor7, "version");
                    int _cursorIndexOfRegionNames = com.google.common.util.concurrent.p_2.B(_cursor7, "regionNames");
                    ArrayList arrayList3 = new ArrayList(_cursor7.getCount());
                    while (_cursor7.moveToNext()) {
                        java.lang.String _tmpId4 = _cursor7.isNull(_cursorIndexOfId3) ? null : _cursor7.getString(_cursorIndexOfId3);
                        java.lang.String _tmpVersion6 = _cursor7.isNull(_cursorIndexOfVersion6) ? null : _cursor7.getString(_cursorIndexOfVersion6);
                        java.lang.String _tmp5 = _cursor7.isNull(_cursorIndexOfRegionNames) ? null : _cursor7.getString(_cursorIndexOfRegionNames);
                        ((RoomTypeConverters) regionDaoHolder.converters).getClass();
                        arrayList3.add(new RegionRoom(_tmpId4, _tmpVersion6, RoomTypeConverters.toStringList(_tmp5)));
                    }
                    return arrayList3;
                } finally {
                    _cursor7.close();
                }
            } else if (i == 20) {
                // Task 20: returns all BirthdayCache rows with nullable calendarDate and content.
                // Like task 10, it calls l on its query right after closing the cursor.
                BirthdayCacheDaos birthdayCacheDaos = (BirthdayCacheDaos) this.owner;
                e3.t_2 __db9 = (e3.t_2) birthdayCacheDaos.database;
                e3.u_2 roomSQLiteQuery2 = (e3.u_2) this.argument;
                Cursor _cursor8 = d5.t_2.Q(__db9, roomSQLiteQuery2, false);
                try {
                    int _cursorIndexOfCalendarDate = com.google.common.util.concurrent.p_2.B(_cursor8, "calendarDate");
                    int _cursorIndexOfContent = com.google.common.util.concurrent.p_2.B(_cursor8, "content");
                    ArrayList arrayList4 = new ArrayList(_cursor8.getCount());
                    while (_cursor8.moveToNext()) {
                        java.lang.String _tmpCalendarDate = _cursor8.isNull(_cursorIndexOfCalendarDate) ? null : _cursor8.getString(_cursorIndexOfCalendarDate);
                        java.lang.String _tmpContent = _cursor8.isNull(_cursorIndexOfContent) ? null : _cursor8.getString(_cursorIndexOfContent);
                        BirthdayCache _item = new BirthdayCache(_tmpCalendarDate, _tmpContent);
                        arrayList4.add(_item);
                    }
                    return arrayList4;
                } finally {
                    _cursor8.close();
                    roomSQLiteQuery2.l();
                }
            } else if (i == 21) {
                // Tasks 21, 22 and 23 are delegated to the private helpers above, which return
                // kotlin.Unit.INSTANCE.
                return insertBirthdayCaches();
            } else {
                if (i == 22) {
                    return deleteBirthdaysByDates();
                }
                if (i == 23) {
                    return insertBirthdays();
                }
                // Every id not matched above, including 0 to 3, 18, 19 and negative values,
                // reaches this branch and casts the owner to BirthdayDaos. It deletes with the
                // BirthdayDeleteStatement and one string argument, in the same bind, c, statement,
                // p, k, g order as task 9.
                BirthdayDaos birthdayDaos = (BirthdayDaos) this.owner;
                Ta.j_2 deleteStatement2 = (BirthdayDeleteStatement) birthdayDaos.deleteStatement;
                e3.t_2 __db10 = (e3.t_2) birthdayDaos.database;
                j3.i_2 _stmt3 = deleteStatement2.a();
                java.lang.String str5 = (java.lang.String) this.argument;
                if (str5 == null) {
                    _stmt3.Q(1);
                } else {
                    _stmt3.g(1, str5);
                }
                try {
                    __db10.c();
                    try {
                        _stmt3.c();
                        __db10.p();
                        return kotlin.Unit.INSTANCE;
                    } finally {
                        __db10.k();
                    }
                } finally {
                    deleteStatement2.g(_stmt3);
                }
            }
        }
    }

    // Tasks that only run a query release it when this task is collected.
    @Override // java.lang.Object
    public void finalize() throws java.lang.Throwable {
        // finalize switches on the same id as call() to decide whether the argument is an e3.u_2
        // query to pass to l.
        int i = this.taskId;
        // Ids 5, 6, 13, 14, 16 and 17 cast the argument to e3.u_2 and call its l; these branches
        // do not call super.finalize().
        if (i == 5) {
            ((e3.u_2) this.argument).l();
        } else if (i == 6) {
            ((e3.u_2) this.argument).l();
        } else if (i == 13) {
            ((e3.u_2) this.argument).l();
        } else if (i == 14) {
            ((e3.u_2) this.argument).l();
        } else if (i == 16) {
            ((e3.u_2) this.argument).l();
        } else if (i != 17) {
            // Every other id calls only super.finalize(). This includes 10 and 20, whose queries
            // are already passed to l inside call().
            super.finalize();
        } else {
            ((e3.u_2) this.argument).l();
        }
    }
}
