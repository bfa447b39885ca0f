/*
 * Unlike Room's builder, build instantiates the given class itself by reflection rather than its
 * generated subclass, and it opens the database at once instead of on first use.
 */
package e3;

import android.content.Context;

import androidx.room.migration.Migration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/*
 * Stand-in for androidx.room.RoomDatabase.Builder under the name the recovered code uses: a addMigrations,
 * b build, p_3 the versions from which a destructive migration is allowed.
 */
public final class r_2 {
    private final Context context;
    private final Class<? extends t_2> type;
    private final String name;
    private final List<Migration> migrations = new ArrayList<>();
    public final Set<Integer> p_3 = new HashSet<>();
    private boolean destructive;

    r_2(Context context, Class<? extends t_2> type, String name) {
        this.context = context;
        this.type = type;
        this.name = name;
    }

    /** addMigrations */
    public r_2 a(Migration... added) {
        for (Migration migration : added) migrations.add(migration);
        return this;
    }

    /** fallbackToDestructiveMigration */
    public r_2 fallbackToDestructiveMigration() {
        destructive = true;
        return this;
    }

    /** build */
    public t_2 b() {
        t_2 database;
        try {
            java.lang.reflect.Constructor<? extends t_2> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            database = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + type.getName(), e);
        }
        database.open(context, name, migrations, p_3, destructive);
        return database;
    }
}
