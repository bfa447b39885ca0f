package Y1;

/* Stand-in (Compose renderer, see README): booleanResource (K) under its R8 name. */
public final class h_2 {
    private h_2() {}

    public static boolean K(int id, Z.p_2 composer) {
        return composer.getContext().getResources().getBoolean(id);
    }

    // calendar ui helpers: kotlinx-datetime's DateTimePeriod(...) factory (c) under this R8 name; the value is
    // wrapped, as the real class can't be extended: f = total months, a = days, b/c/e = hours/minutes/seconds.
    public static DateTimePeriodParts c(int years, int months, int days, int hours, int minutes, int seconds, long nanos) {
        return new DateTimePeriodParts(kotlinx.datetime.DateTimePeriodKt.DateTimePeriod(years, months, days, hours, minutes, seconds, nanos));
    }

    public static final class DateTimePeriodParts {
        private final kotlinx.datetime.DateTimePeriod period;

        DateTimePeriodParts(kotlinx.datetime.DateTimePeriod period) {
            this.period = period;
        }

        public int f() { return period.getYears() * 12 + period.getMonths(); }
        public int a() { return period.getDays(); }
        public int b() { return period.getHours(); }
        public int c() { return period.getMinutes(); }
        public int e() { return period.getSeconds(); }
    }
}
