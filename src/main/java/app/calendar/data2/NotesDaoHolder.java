package app.calendar.data2;

import statements.SharedStatementPool;

/** A shared statement of a year and a text (CalendarWriteTask kinds 2 to 4): removes a year's outdated rows of one table. */
public final class NotesDaoHolder extends SharedStatementPool {
    public NotesDaoHolder(e3.t_2 database, String sql) {
        super(database, sql);
    }

    /** The statement that removes a year's rows of the table that are not of a given data version. */
    public static NotesDaoHolder olderVersions(e3.t_2 database, String table) {
        return new NotesDaoHolder(database, "DELETE FROM " + table + " WHERE year = ? AND version IS NOT ?");
    }
}
