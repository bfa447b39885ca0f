package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): AspectRatioKt under its obfuscated name; d is aspectRatio(ratio). The
   emitted views keep their own size, so the ratio is not applied. */
public final class a_2 {
    private a_2() {}

    public static modifier.Mod d(modifier.Mod mod, float ratio) {
        return mod;
    }
}
