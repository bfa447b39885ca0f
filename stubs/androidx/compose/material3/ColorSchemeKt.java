package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): LocalColorScheme (a) and darkColorScheme with defaults (e); the
   defaults are Material 3's baseline dark colours. */
public final class ColorSchemeKt {
    public static final runtime.CompositionLocalKey a = new runtime.CompositionLocalKey(composer -> lightDefaults());

    private static final long[] DARK = {
            graphics.ColorKt.e(0xFFD0BCFFL),
            graphics.ColorKt.e(0xFF381E72L),
            graphics.ColorKt.e(0xFF4F378BL),
            graphics.ColorKt.e(0xFFEADDFFL),
            graphics.ColorKt.e(0xFF6750A4L),
            graphics.ColorKt.e(0xFFCCC2DCL),
            graphics.ColorKt.e(0xFF332D41L),
            graphics.ColorKt.e(0xFF4A4458L),
            graphics.ColorKt.e(0xFFE8DEF8L),
            graphics.ColorKt.e(0xFFEFB8C8L),
            graphics.ColorKt.e(0xFF492532L),
            graphics.ColorKt.e(0xFF633B48L),
            graphics.ColorKt.e(0xFFFFD8E4L),
            graphics.ColorKt.e(0xFF141218L),
            graphics.ColorKt.e(0xFFE6E0E9L),
            graphics.ColorKt.e(0xFF141218L),
            graphics.ColorKt.e(0xFFE6E0E9L),
            graphics.ColorKt.e(0xFF49454FL),
            graphics.ColorKt.e(0xFFCAC4D0L),
            -1L,
            graphics.ColorKt.e(0xFFE6E0E9L),
            graphics.ColorKt.e(0xFF322F35L),
            graphics.ColorKt.e(0xFFF2B8B5L),
            graphics.ColorKt.e(0xFF601410L),
            graphics.ColorKt.e(0xFF8C1D18L),
            graphics.ColorKt.e(0xFFF9DEDCL),
            graphics.ColorKt.e(0xFF938F99L),
            graphics.ColorKt.e(0xFF49454FL),
            graphics.ColorKt.e(0xFF000000L),
            graphics.ColorKt.e(0xFF3B383EL),
            graphics.ColorKt.e(0xFF211F26L),
            graphics.ColorKt.e(0xFF2B2930L),
            graphics.ColorKt.e(0xFF36343BL),
            graphics.ColorKt.e(0xFF1D1B20L),
            graphics.ColorKt.e(0xFF0F0D13L),
            graphics.ColorKt.e(0xFF141218L)};

    private ColorSchemeKt() {}

    /** darkColorScheme$default: the given colours fill, in order, the slots whose mask bit is clear. */
    public static ColorScheme e(long c1, long c2, long c3, long c4, long c5, long c6, int mask) {
        return fill(DARK, new long[]{c1, c2, c3, c4, c5, c6}, mask);
    }

    static ColorScheme fill(long[] defaults, long[] given, int mask) {
        long[] v = defaults.clone();
        int next = 0;
        for (int i = 0; i < 32 && next < given.length; i++) {
            if ((mask & (1 << i)) == 0) {
                v[i] = given[next++];
            }
        }
        if (v[19] == -1L) {
            v[19] = v[0];
        }
        return ColorScheme.of(v);
    }

    private static ColorScheme lightDefaults() {
        long[] v = {graphics.ColorKt.e(0xFF6750A4L), graphics.Color.e, tokens.ColorTokens.n, tokens.ColorTokens.g,
                graphics.ColorKt.e(0xFFD0BCFFL), graphics.ColorKt.e(0xFF625B71L), graphics.Color.e, tokens.ColorTokens.p,
                tokens.ColorTokens.h, tokens.ColorTokens.z, tokens.ColorTokens.j, tokens.ColorTokens.A, tokens.ColorTokens.k,
                tokens.ColorTokens.q, graphics.ColorKt.e(0xFF1D1B20L), tokens.ColorTokens.q, graphics.ColorKt.e(0xFF1D1B20L),
                tokens.ColorTokens.y, tokens.ColorTokens.i, -1L, tokens.ColorTokens.d, tokens.ColorTokens.c,
                tokens.ColorTokens.a, tokens.ColorTokens.e, tokens.ColorTokens.b, tokens.ColorTokens.f, tokens.ColorTokens.l,
                tokens.ColorTokens.m, tokens.ColorTokens.o, tokens.ColorTokens.r, tokens.ColorTokens.x, tokens.ColorTokens.s,
                tokens.ColorTokens.t, tokens.ColorTokens.u, tokens.ColorTokens.v, tokens.ColorTokens.w};
        return fill(v, new long[0], -1);
    }
}
