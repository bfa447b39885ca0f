/*
 * When called, runs the stored query on the owner's database and maps each cursor row to a
 * CalendarNotesRoom, reading null columns as null.
 */
package app.calendar.data2;

import android.database.Cursor;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Reads the notes that a query selects: kind 1 reads one note (or null), the other kinds a list. */
public final class CalendarNotesQueryTask implements Callable<Object> {
    public final int kind;
    public final CalendarNotesDaoHolder owner;
    public final e3.u_2 query;

    public CalendarNotesQueryTask(CalendarNotesDaoHolder owner, e3.u_2 query, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = d5.t_2.Q(owner.database, query, false);
        try {
            int idIdx = com.google.common.util.concurrent.p_2.B(cursor, "id");
            int notesIdx = com.google.common.util.concurrent.p_2.B(cursor, "notes");
            // The list is sized from the cursor's row count, so one pass fills it without growing.
            ArrayList<CalendarNotesRoom> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(new CalendarNotesRoom(cursor.isNull(idIdx) ? null : cursor.getString(idIdx),
                        cursor.isNull(notesIdx) ? null : cursor.getString(notesIdx)));
            }
            // With kind 1, two matching rows return only the first, and no rows return null. Any
            // other kind returns the whole list, which is empty when nothing matched.
            if (kind == 1) {
                return result.isEmpty() ? null : result.get(0);
            }
            return result;
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
    }
}
