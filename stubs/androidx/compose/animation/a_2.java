package androidx.compose.animation;

/* Stand-in (Compose renderer, see README): AnimatedVisibility under its R8 name (b in a ColumnScope, d plain):
   the content is composed while visible, without animation. */
public final class a_2 {
    private a_2() {}

    public static void b(Object columnScope, boolean visible, modifier.Mod mod, Object enter, Object exit, String label,
            kotlin.jvm.functions.Function3 content, Z.p_2 composer, int changed, int defaults) {
        d(visible, mod, enter, exit, label, content, composer, changed, defaults);
    }

    public static void d(boolean visible, modifier.Mod mod, Object enter, Object exit, String label,
            kotlin.jvm.functions.Function3 content, Z.p_2 composer, int changed, int defaults) {
        composer.startGroup(visible ? 1 : 0);
        if (visible) {
            content.invoke(null, composer, 0);
        }
        composer.endGroup();
    }
}
