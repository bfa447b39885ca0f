package unit;

/* Stand-in (Compose renderer, see README): TextUnit.sp under obfuscated names; a text unit is a long with
   the unit type (sp = 1) in its high 32 bits and the float value's bits in its low 32 bits. */
public final class TextUnitKt {
    private static final long SP = 1L << 32;

    private TextUnitKt() {}

    public static long S(int value) {
        return sp(value);
    }

    public static long R(double value) {
        return sp((float) value);
    }

    private static long sp(float value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean isSp(long unit) {
        return (unit & 0xFFFFFFFF00000000L) == SP;
    }

    public static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
