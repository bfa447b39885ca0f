package x;

/* Stand-in (Compose renderer, see README): the enter/exit transitions under their R8 names (b fadeIn, f fadeOut,
   g slideInVertically, i slideOutVertically); the renderer shows and hides content without animation. */
public final class A_2 {
    private A_2() {}

    public static Object b() {
        return "fadeIn";
    }

    public static Object f() {
        return "fadeOut";
    }

    public static Object g(kotlin.jvm.functions.Function1 initialOffsetY) {
        return "slideInVertically";
    }

    public static Object i(kotlin.jvm.functions.Function1 targetOffsetY) {
        return "slideOutVertically";
    }
}
