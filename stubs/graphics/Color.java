package graphics;

/* Stand-in (Compose renderer, see README): the Color companion's constants under obfuscated names; a colour
   is a long holding the ARGB value in its high 32 bits (Compose's sRGB packing). */
public final class Color {
    public static final long b = ColorKt.e(0xFF000000L);
    public static final long e = ColorKt.e(0xFFFFFFFFL);
    /** The companion's first field, read by the recovered code only for its side effect of loading Color. */
    public static final int j = 0;
    public static final long Transparent = ColorKt.e(0x00000000L);

    private Color() {}
}
