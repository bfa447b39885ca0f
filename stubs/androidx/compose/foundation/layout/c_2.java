package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): SizeKt under its obfuscated name; e is fillMaxWidth(fraction). */
public final class c_2 {
    private c_2() {}

    public static modifier.Mod e(modifier.Mod mod, float fraction) {
        return SizeKt.e(mod, fraction);
    }
}
