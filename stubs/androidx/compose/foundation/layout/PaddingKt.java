package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): Modifier.padding(all) (k). */
public final class PaddingKt {
    private PaddingKt() {}

    public static modifier.Mod k(modifier.Mod mod, float all) {
        return mod.then(new modifier.Mod.Padding(all, all, all, all));
    }

    // calendar settings: Modifier.padding(start, top, end, bottom) (o; defaults bits 1, 2, 4, 8 leave a side at 0)
    public static modifier.Mod o(modifier.Mod mod, float start, float top, float end, float bottom, int defaults) {
        return mod.then(new modifier.Mod.Padding((defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom));
    }
}
