package Ni;

/*
 * kotlinx.datetime.DateTimeUnit under the name the recovered code uses. Ni.w_2 wraps a java.time date, so a unit
 * here wraps the java.time unit of the same length: b is DateTimeUnit.DAY.
 */
public class o_2 {
    public static final Companion Companion = new Companion();
    public static final j_2 b = new j_2(java.time.temporal.ChronoUnit.DAYS);

    // day-details area (CalendarUiUtils): DateTimeUnit.MILLISECOND, held the same way by its java.time unit
    public static final j_2 a = new j_2(java.time.temporal.ChronoUnit.MILLIS);
    // DateTimeUnit.YEAR
    public static final j_2 c = new j_2(java.time.temporal.ChronoUnit.YEARS);

    public static final class Companion {
        private Companion() {}
    }
}
