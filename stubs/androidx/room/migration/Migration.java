package androidx.room.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

/* Stand-in for androidx.room.migration.Migration (room-runtime is served only as an AAR). */
public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void migrate(SupportSQLiteDatabase db);
}
