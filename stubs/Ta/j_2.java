package Ta;

import java.util.concurrent.atomic.AtomicBoolean;

/*
 * Stand-in for androidx.room.SharedSQLiteStatement under the name the recovered code uses: a acquire, g release.
 * One compiled statement is reused while no one else holds it.
 */
public abstract class j_2 {
    protected final e3.t_2 database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private volatile j3.i_2 statement;

    public j_2(e3.t_2 database) {
        this.database = database;
    }

    /** The SQL of the statement. */
    protected abstract String createQuery();

    /** acquire */
    public j3.i_2 a() {
        if (lock.compareAndSet(false, true)) {
            if (statement == null) statement = database.d(createQuery());
            return statement;
        }
        return database.d(createQuery());
    }

    /** release */
    public void g(j3.i_2 released) {
        if (released == statement) {
            released.clearBindings();
            lock.set(false);
        }
    }
}
