package androidx.compose.foundation;

/* Stand-in (Compose renderer, see README): Modifier.clickable$default (e); bit 0 of the mask leaves enabled
   at true. */
public final class a_2 {
    private a_2() {}

    public static modifier.Mod e(modifier.Mod mod, boolean enabled, String onClickLabel,
            kotlin.jvm.functions.Function0 onClick, int mask) {
        return mod.then(new modifier.Mod.Clickable((mask & 1) != 0 || enabled, onClick));
    }
}
