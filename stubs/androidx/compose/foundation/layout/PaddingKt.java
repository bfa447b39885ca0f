package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): Modifier.padding(all) (k). */
public final class PaddingKt {
    private PaddingKt() {}

    public static modifier.Mod k(modifier.Mod mod, float all) {
        return mod.then(new modifier.Mod.Padding(all, all, all, all));
    }
}
