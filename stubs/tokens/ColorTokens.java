package tokens;

/* Stand-in (Compose renderer, see README): Material 3's baseline light colour tokens under obfuscated names
   (a error, b errorContainer, c inverseOnSurface, d inverseSurface, e onError, f onErrorContainer,
   g onPrimaryContainer, h onSecondaryContainer, i onSurfaceVariant, j onTertiary, k onTertiaryContainer,
   l outline, m outlineVariant, n primaryContainer, o scrim, p secondaryContainer, q surface, r surfaceBright,
   s..v surfaceContainerHigh/Highest/Low/Lowest, w surfaceDim, x surfaceContainer, y surfaceVariant,
   z tertiary, A tertiaryContainer). */
public final class ColorTokens {
    public static final long a = graphics.ColorKt.e(0xFFB3261EL);
    public static final long b = graphics.ColorKt.e(0xFFF9DEDCL);
    public static final long c = graphics.ColorKt.e(0xFFF5EFF7L);
    public static final long d = graphics.ColorKt.e(0xFF322F35L);
    public static final long e = graphics.ColorKt.e(0xFFFFFFFFL);
    public static final long f = graphics.ColorKt.e(0xFF410E0BL);
    public static final long g = graphics.ColorKt.e(0xFF21005DL);
    public static final long h = graphics.ColorKt.e(0xFF1D192BL);
    public static final long i = graphics.ColorKt.e(0xFF49454FL);
    public static final long j = graphics.ColorKt.e(0xFFFFFFFFL);
    public static final long k = graphics.ColorKt.e(0xFF31111DL);
    public static final long l = graphics.ColorKt.e(0xFF79747EL);
    public static final long m = graphics.ColorKt.e(0xFFCAC4D0L);
    public static final long n = graphics.ColorKt.e(0xFFEADDFFL);
    public static final long o = graphics.ColorKt.e(0xFF000000L);
    public static final long p = graphics.ColorKt.e(0xFFE8DEF8L);
    public static final long q = graphics.ColorKt.e(0xFFFEF7FFL);
    public static final long r = graphics.ColorKt.e(0xFFFEF7FFL);
    public static final long s = graphics.ColorKt.e(0xFFECE6F0L);
    public static final long t = graphics.ColorKt.e(0xFFE6E0E9L);
    public static final long u = graphics.ColorKt.e(0xFFF7F2FAL);
    public static final long v = graphics.ColorKt.e(0xFFFFFFFFL);
    public static final long w = graphics.ColorKt.e(0xFFDED8E1L);
    public static final long x = graphics.ColorKt.e(0xFFF3EDF7L);
    public static final long y = graphics.ColorKt.e(0xFFE7E0ECL);
    public static final long z = graphics.ColorKt.e(0xFF7D5260L);
    public static final long A = graphics.ColorKt.e(0xFFFFD8E4L);

    private ColorTokens() {}
}
