package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 Icon(imageVector, contentDescription, modifier, tint) for
   Java callers; the same as x0_2.b. */
public final class IconKt {
    private IconKt() {}

    public static void Icon(Object imageVector, String contentDescription, modifier.Mod mod, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        x0_2.b(imageVector, contentDescription, mod, tint, (Z.p_2) composer, changed, defaults);
    }
}
