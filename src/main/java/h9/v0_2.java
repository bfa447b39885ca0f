package h9;

/*
 * The app's date-key helper under the R8-merged class name the recovered code calls (h9.v0_2; other members
 * of that merged class are not called by the files in the build). A day's key is the yyyyMMdd form that
 * the data manager's month grid, festivals and events are keyed by.
 */
public final class v0_2 {
    private v0_2() {}

    /** The date key (yyyyMMdd) of a date. */
    public static String W(Ni.w_2 date) {
        return date.a.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    // day: the day pager (CellDetailLambda) reads its date keys back and falls back to today
    /** The date of a date key (yyyyMMdd), or null when the key is no date. */
    public static Ni.w_2 u(String key) {
        try {
            return new Ni.w_2(java.time.LocalDate.parse(key, java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    /** Today's date (the system clock in the default time zone). */
    public static Ni.w_2 M(Ni.w_2.Companion companion) {
        return new Ni.w_2(java.time.LocalDate.now());
    }

    // more info (ContinuationUtils' kotlin-reflect part): kotlin-reflect's asTypeProjection
    public static ii.P_2 d(ii.v_2 type) {
        return new ii.P_2(kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.asTypeProjection(type.type));
    }
}
