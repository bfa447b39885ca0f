package e3;

import android.database.sqlite.SQLiteProgram;

/*
 * Stand-in for androidx.room.RoomSQLiteQuery under the name the recovered code uses: d acquire, g bindString,
 * B bindLong, Q bindNull, l release. It keeps the SQL and its arguments until a query runs it.
 */
public final class u_2 {
    public final String sql;
    private final Object[] args;

    private u_2(int argCount, String sql) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    /** acquire */
    public static u_2 d(int argCount, String sql) {
        return new u_2(argCount, sql);
    }

    /** bindString */
    public void g(int index, String value) {
        args[index - 1] = value;
    }

    /** bindLong */
    public void B(int index, long value) {
        args[index - 1] = value;
    }

    /** bindNull */
    public void Q(int index) {
        args[index - 1] = null;
    }

    /** release: nothing is pooled. */
    public void l() {
    }

    void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) program.bindNull(i + 1);
            else if (arg instanceof Long) program.bindLong(i + 1, (Long) arg);
            else program.bindString(i + 1, (String) arg);
        }
    }
}
