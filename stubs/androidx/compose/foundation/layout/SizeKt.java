package androidx.compose.foundation.layout;

/* Stand-in (Compose renderer, see README): Modifier.fillMaxWidth(fraction) (e), Modifier.size(dp). */
public final class SizeKt {
    private SizeKt() {}

    public static modifier.Mod e(modifier.Mod mod, float fraction) {
        return mod.then(new modifier.Mod.FillWidth(fraction));
    }

    public static modifier.Mod size(modifier.Mod mod, float size) {
        return mod.then(new modifier.Mod.Size(size, size));
    }

    public static androidx.compose.ui.Modifier size(androidx.compose.ui.Modifier mod, float size) {
        java.util.List<Object> all = new java.util.ArrayList<>(mod.elements());
        all.add(new modifier.Mod.Size(size, size));
        return () -> all;
    }

    // calendar settings: wrapContentHeight (t), wrapContentWidth (u): a LinearLayout child wraps its content
    // already, so these leave the modifier as it is; size(dp) (n) fixes the view's size
    public static modifier.Mod t(modifier.Mod mod) {
        return mod;
    }

    public static modifier.Mod u(modifier.Mod mod, Object align, int defaults) {
        return mod;
    }

    public static modifier.Mod n(modifier.Mod mod, float size) {
        return size(mod, size);
    }
}
