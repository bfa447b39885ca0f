package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 CircularProgressIndicator (a) under its R8 name: a ProgressBar. */
public final class N1_2 {
    private N1_2() {}

    public static void a(l0.r_2 mod, long color, float strokeWidth, long trackColor, int strokeCap, Z.p_2 composer,
            int changed, int defaults) {
        modifier.Mod.emit(composer, new android.widget.ProgressBar(composer.getContext()), (modifier.Mod) mod);
    }
}
