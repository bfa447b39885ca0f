package d5;

import android.database.Cursor;

/* Stand-in for androidx.room.util.DBUtil under the name the recovered code uses: Q query. */
public final class t_2 {
    private t_2() {}

    /** query(db, sqLiteQuery, maybeCopy) */
    public static Cursor Q(e3.t_2 db, e3.u_2 query, boolean maybeCopy) {
        return db.query(query);
    }
}
