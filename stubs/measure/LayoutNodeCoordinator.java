package measure;

/* Stand-in (Compose renderer, see README): MultiMeasureLayout(modifier, content, measurePolicy) under an invented
   name; it is Layouts.layout's work. */
public final class LayoutNodeCoordinator {
    private LayoutNodeCoordinator() {}

    public static void multiMeasureLayout(modifier.Mod mod, kotlin.jvm.functions.Function2 content, MeasurePolicy policy,
            runtime.Composer composer, int changed, int defaults) {
        Layouts.layout(mod, content, policy, composer, changed, defaults);
    }
}
