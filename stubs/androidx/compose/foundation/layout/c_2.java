package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): SizeKt under its obfuscated name; e is fillMaxWidth(fraction),
   r height(dp), t wrapContentHeight() (a view's height wraps its content already). */
public final class c_2 {
    private c_2() {}

    public static modifier.Mod e(modifier.Mod mod, float fraction) {
        return SizeKt.e(mod, fraction);
    }

    public static modifier.Mod r(modifier.Mod mod, float height) {
        return mod.then(new modifier.Mod.Size(-1, height));
    }

    public static modifier.Mod t(modifier.Mod mod) {
        return mod;
    }

    // settings: c fillMaxSize's element, n height(dp)
    public static final FillElement c = new FillElement();

    public static modifier.Mod n(modifier.Mod mod, float height) {
        return r(mod, height);
    }

    // settings: u wrapContentSize$default (a view's size wraps its content already)
    public static l0.r_2 u(modifier.Mod mod, Object align, int mask) {
        return mod;
    }
}
