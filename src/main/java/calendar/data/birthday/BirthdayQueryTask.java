/*
 * Runs a prepared query against the owner's database and turns each cursor row into a Birthday,
 * returning an ArrayList in cursor order. The three column indexes are fetched once, before the
 * loop. The cursor is closed whether reading finishes or throws.
 */
package calendar.data.birthday;

import android.database.Cursor;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads the birthdays that a query selects (every kind reads a list). */
public final class BirthdayQueryTask implements Callable<Object> {
    public final int kind;
    public final BirthdayDaos owner;
    public final e3.u_2 query;

    public BirthdayQueryTask(BirthdayDaos owner, e3.u_2 query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = d5.t_2.Q(owner.database, query, false);
        try {
            int dateIdx = com.google.common.util.concurrent.p_2.B(cursor, "calendarDate");
            int contentIdx = com.google.common.util.concurrent.p_2.B(cursor, "content");
            int keyIdx = com.google.common.util.concurrent.p_2.B(cursor, "key");
            // The capacity is the row count; a query with no rows returns an empty list, never
            // null.
            ArrayList<Birthday> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A SQL NULL column gives a null field rather than an empty string, so a key that
                // BirthdayDaos stored as empty reads back as empty, not null.
                result.add(new Birthday(cursor.isNull(dateIdx) ? null : cursor.getString(dateIdx),
                        cursor.isNull(contentIdx) ? null : cursor.getString(contentIdx),
                        cursor.isNull(keyIdx) ? null : cursor.getString(keyIdx)));
            }
            return result;
        } finally {
            cursor.close();
        }
    }
}
