package j3;

import android.database.sqlite.SQLiteStatement;

/*
 * Stand-in for androidx.sqlite.db.SupportSQLiteStatement under the name the recovered code uses: Q bindNull,
 * g bindString, B bindLong, c executeUpdateDelete, close. Each write tells its database which table it wrote.
 */
public final class i_2 {
    private final e3.t_2 database;
    private final SQLiteStatement statement;
    private final String sql;

    public i_2(e3.t_2 database, SQLiteStatement statement, String sql) {
        this.database = database;
        this.statement = statement;
        this.sql = sql;
    }

    /** bindNull */
    public void Q(int index) {
        statement.bindNull(index);
    }

    /** bindString */
    public void g(int index, String value) {
        statement.bindString(index, value);
    }

    /** bindLong */
    public void B(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int c() {
        int count = statement.executeUpdateDelete();
        database.onWrite(sql);
        return count;
    }

    public long executeInsert() {
        long rowId = statement.executeInsert();
        database.onWrite(sql);
        return rowId;
    }

    public void clearBindings() {
        statement.clearBindings();
    }

    public void close() {
        statement.close();
    }
}
