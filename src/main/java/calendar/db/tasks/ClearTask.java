/*
 * Runs a single DELETE of every row from the table that kind picks out of TABLES. The statement is
 * built first, then run between the database's c() and p() calls, and k() is reached through
 * finally on every path. It returns Unit to the caller of call().
 */
package calendar.db.tasks;

import app.calendar.data2.DaoHolder;

import java.util.concurrent.Callable;

/** Empties one table of AppRoomDatabase, chosen by kind, in a transaction. */
public final class ClearTask implements Callable {
    /**
     * kind indexes these 11 names from 0 to 10; for example, kind 6 clears FestiveDay. Any other
     * kind throws ArrayIndexOutOfBoundsException while the SQL is built, before db.c() runs.
     */
    private static final String[] TABLES = {
            "CalendarCell", "CalendarMonth", "CalendarDataVersion", "CalendarNotesUploadCacheRoom", "CalendarNotesRoom",
            "ChineseZodiacMonth", "FestiveDay", "birthdaycache", "birthday", "LongWeekendLocalisedData", "Region"};

    public final Object owner;
    public final int kind;

    public ClearTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        e3.t_2 db = ((DaoHolder) owner).database;
        j3.i_2 statement = db.d("DELETE FROM " + TABLES[kind]);
        db.c();
        try {
            statement.c();
            db.p();
            return kotlin.Unit.INSTANCE;
        } finally {
            // This runs whether statement.c() returns or throws; a throw skips db.p() and
            // propagates out of call().
            db.k();
        }
    }
}
