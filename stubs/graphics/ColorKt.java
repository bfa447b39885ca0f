package graphics;

/* Stand-in (Compose renderer, see README): Color(long argb) (e), luminance (x), toArgb. */
public final class ColorKt {
    /** Color.Unspecified */
    public static final long UNSPECIFIED = 16L;

    private ColorKt() {}

    public static long e(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static long fromArgb(int argb) {
        return e(argb & 0xFFFFFFFFL);
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    public static float x(long color) {
        return android.graphics.Color.luminance(toArgb(color));
    }
}
