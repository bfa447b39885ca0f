package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): AspectRatioKt and PaddingKt under their merged obfuscated name; d is
   aspectRatio(ratio) (the emitted views keep their own size, so the ratio is not applied); k padding(all),
   l padding(horizontal, vertical), m padding$default(horizontal, vertical), o padding$default(start, top, end,
   bottom); a set mask bit leaves that side at 0. */
public final class a_2 {
    private a_2() {}

    public static modifier.Mod d(modifier.Mod mod, float ratio) {
        return mod;
    }

    public static modifier.Mod k(modifier.Mod mod, float all) {
        return PaddingKt.k(mod, all);
    }

    public static modifier.Mod l(modifier.Mod mod, float horizontal, float vertical) {
        return mod.then(new modifier.Mod.Padding(horizontal, vertical, horizontal, vertical));
    }

    public static modifier.Mod m(modifier.Mod mod, float horizontal, float vertical, int mask) {
        return l(mod, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    public static modifier.Mod o(modifier.Mod mod, float start, float top, float end, float bottom, int mask) {
        return mod.then(new modifier.Mod.Padding((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    // settings: j padding(PaddingValues); the renderer's Scaffold gives no insets
    public static modifier.Mod j(modifier.Mod mod, G.h0_2 padding) {
        return mod;
    }
}
