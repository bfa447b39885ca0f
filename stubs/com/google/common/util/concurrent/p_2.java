package com.google.common.util.concurrent;

import android.database.Cursor;

/* Stand-in for androidx.room.util.CursorUtil under the (R8-merged) name the recovered code uses: B getColumnIndexOrThrow. */
public final class p_2 {
    private p_2() {}

    public static int B(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) index = cursor.getColumnIndex("`" + name + "`");
        if (index < 0) throw new IllegalArgumentException("column '" + name + "' does not exist");
        return index;
    }
}
