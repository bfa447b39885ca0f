package com.google.common.util.concurrent;

import android.database.Cursor;

/* Stand-in for androidx.room.util.CursorUtil under the (R8-merged) name the recovered code uses: B getColumnIndexOrThrow;
   Y is the app's date-text-to-Calendar helper merged into the same class. */
public final class p_2 {
    private p_2() {}

    public static int B(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        if (index < 0) index = cursor.getColumnIndex("`" + name + "`");
        if (index < 0) throw new IllegalArgumentException("column '" + name + "' does not exist");
        return index;
    }

    /** The Calendar of a date text ("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"); now when it has none. */
    public static java.util.Calendar Y(String date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        if (date == null) return calendar;
        for (String pattern : new String[] {"yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                calendar.setTime(new java.text.SimpleDateFormat(pattern, java.util.Locale.US).parse(date));
                return calendar;
            } catch (java.text.ParseException ignored) {
                // try the next form
            }
        }
        return calendar;
    }
}
