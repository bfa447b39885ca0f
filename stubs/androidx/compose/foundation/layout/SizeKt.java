package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): Modifier.fillMaxWidth(fraction) (e). */
public final class SizeKt {
    private SizeKt() {}

    public static modifier.Mod e(modifier.Mod mod, float fraction) {
        return mod.then(new modifier.Mod.FillWidth(fraction));
    }
}
