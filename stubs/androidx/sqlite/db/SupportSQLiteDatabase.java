package androidx.sqlite.db;

import android.database.sqlite.SQLiteDatabase;

/* Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (served only as an AAR): hands on to the framework database. */
public final class SupportSQLiteDatabase {
    private final SQLiteDatabase database;

    public SupportSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSQL(String sql) {
        database.execSQL(sql);
    }
}
