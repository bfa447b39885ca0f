package units;

/* Stand-in (Compose renderer, see README): TextUnitKt.getSp(Int) under the invented name. */
public final class CrashReporter {
    private CrashReporter() {}

    public static long sp(int value) {
        return unit.TextUnitKt.S(value);
    }
}
