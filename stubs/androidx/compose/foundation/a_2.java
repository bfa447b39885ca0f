package androidx.compose.foundation;

/* Stand-in (Compose renderer, see README): Modifier.clickable$default (e); bit 0 of the mask leaves enabled
   at true; b is background(color, shape) (the view gets the colour; shapes are not drawn). */
public final class a_2 {
    private a_2() {}

    public static modifier.Mod e(modifier.Mod mod, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return mod.then(new modifier.Mod.Clickable((mask & 1) != 0 || enabled, onClick));
    }

    public static modifier.Mod b(modifier.Mod mod, long color, Object shape) {
        return mod.then(new modifier.Mod.Background(color));
    }

    // settings: background on a modifier under its R8 name
    public static modifier.Mod b(l0.r_2 mod, long color, Object shape) {
        return b((modifier.Mod) mod, color, shape);
    }
}
