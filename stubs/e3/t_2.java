package e3;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * Stand-in for androidx.room.RoomDatabase (room-runtime is served only as an AAR) under the name the
 * recovered code uses: c beginTransaction, p setTransactionSuccessful, k endTransaction, d compileStatement.
 * It runs over android.database.sqlite: the subclass creates its tables and names its version; the builder
 * (e3.r_2) hands the migrations. Writes mark their table invalid; observers (Flow queries) hear of it after
 * the outermost transaction ends.
 */
public abstract class t_2 {
    private static final Pattern WRITTEN_TABLE = Pattern.compile(
            "^\\s*(?:INSERT(?:\\s+OR\\s+\\w+)?\\s+INTO|REPLACE\\s+INTO|UPDATE(?:\\s+OR\\s+\\w+)?|DELETE\\s+FROM)\\s+[`\"\\[]?(\\w+)",
            Pattern.CASE_INSENSITIVE);

    private SQLiteDatabase database;
    /** Tables written on this thread and not yet announced (a transaction announces them when it ends). */
    private final ThreadLocal<Set<String>> invalidated = ThreadLocal.withInitial(HashSet::new);
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    /** The schema version of the subclass. */
    protected abstract int getVersion();

    /** Creates every table of the schema. */
    protected abstract void createAllTables(SupportSQLiteDatabase db);

    /** Drops every table of the schema (destructive migration). */
    protected abstract void dropAllTables(SupportSQLiteDatabase db);

    final void open(Context context, String name, final List<Migration> migrations, final Set<Integer> destructiveFrom,
                    final boolean destructive) {
        SQLiteOpenHelper helper = new SQLiteOpenHelper(context, name, null, getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(new SupportSQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations, destructiveFrom, destructive);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations, destructiveFrom, destructive);
            }
        };
        database = helper.getWritableDatabase();
    }

    private void migrate(SQLiteDatabase db, int from, int to, List<Migration> migrations, Set<Integer> destructiveFrom,
                         boolean destructive) {
        List<Migration> path = findPath(migrations, from, to);
        if (path != null) {
            SupportSQLiteDatabase wrapped = new SupportSQLiteDatabase(db);
            for (Migration migration : path) {
                migration.migrate(wrapped);
            }
            return;
        }
        if (destructive || destructiveFrom.contains(from)) {
            SupportSQLiteDatabase wrapped = new SupportSQLiteDatabase(db);
            dropAllTables(wrapped);
            createAllTables(wrapped);
            return;
        }
        throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
    }

    private static List<Migration> findPath(List<Migration> migrations, int from, int to) {
        List<Migration> path = new ArrayList<>();
        int current = from;
        while (current != to) {
            Migration best = null;
            for (Migration migration : migrations) {
                if (migration.startVersion != current) continue;
                boolean towards = to > from ? migration.endVersion > current && migration.endVersion <= to
                        : migration.endVersion < current && migration.endVersion >= to;
                if (towards && (best == null || (to > from ? migration.endVersion > best.endVersion
                        : migration.endVersion < best.endVersion))) {
                    best = migration;
                }
            }
            if (best == null) return null;
            path.add(best);
            current = best.endVersion;
        }
        return path;
    }

    /** The open database. */
    public SQLiteDatabase getOpenDatabase() {
        return database;
    }

    /** beginTransaction */
    public void c() {
        database.beginTransaction();
    }

    /** setTransactionSuccessful */
    public void p() {
        database.setTransactionSuccessful();
    }

    /** endTransaction */
    public void k() {
        database.endTransaction();
        if (!database.inTransaction()) {
            notifyObservers();
        }
    }

    /** compileStatement */
    public j3.i_2 d(String sql) {
        return new j3.i_2(this, database.compileStatement(sql), sql);
    }

    /** Runs a query with its bound arguments. */
    public Cursor query(final u_2 query) {
        return database.rawQueryWithFactory((db, driver, editTable, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, editTable, program);
        }, query.sql, null, null);
    }

    /** Called by a statement that wrote: the table it wrote is invalid. */
    public void onWrite(String sql) {
        Matcher matcher = WRITTEN_TABLE.matcher(sql);
        invalidated.get().add(matcher.find() ? matcher.group(1).toLowerCase(Locale.ROOT) : "*");
        if (!database.inTransaction()) {
            notifyObservers();
        }
    }

    private void notifyObservers() {
        Set<String> pending = invalidated.get();
        if (pending.isEmpty()) return;
        Set<String> tables = new HashSet<>(pending);
        pending.clear();
        for (Observer observer : observers) {
            for (String table : observer.tables) {
                if (tables.contains("*") || tables.contains(table)) {
                    observer.callback.run();
                    break;
                }
            }
        }
    }

    /** Registers a callback run when one of the tables is written. */
    public Object addObserver(String[] tables, Runnable callback) {
        Observer observer = new Observer(tables, callback);
        observers.add(observer);
        return observer;
    }

    public void removeObserver(Object observer) {
        observers.remove(observer);
    }

    /** Closes the database. */
    public void close() {
        database.close();
    }

    private static final class Observer {
        final Set<String> tables = new HashSet<>();
        final Runnable callback;

        Observer(String[] names, Runnable callback) {
            for (String name : names) tables.add(name.toLowerCase(Locale.ROOT));
            this.callback = callback;
        }
    }
}
