package ch;

/* Alias of kotlin.jvm.internal.Intrinsics under the name the recovered code uses. */
public final class l_2 {
    private l_2() {}

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return intrinsics.Intrinsics.areEqual(first, second);
    }

    /** checkNotNull */
    public static void c(Object value) {
        intrinsics.Intrinsics.checkNotNull(value);
    }

    /** checkNotNullExpressionValue */
    public static void e(Object value, String expression) {
        intrinsics.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void f(Object value, String name) {
        intrinsics.Intrinsics.checkNotNullParameter(value, name);
    }
}
