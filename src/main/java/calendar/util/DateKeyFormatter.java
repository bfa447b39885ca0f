package calendar.util;

import java.util.Locale;

/** Date keys of the calendar database: yyyyMMdd (notes and birthdays are stored under them). */
public final class DateKeyFormatter {
    private DateKeyFormatter() {}

    public static String toDateKey(Ni.w_2 date) {
        return String.format(Locale.ROOT, "%04d%02d%02d", date.getYear(), date.getMonthNumber(), date.getDayOfMonth());
    }
}
