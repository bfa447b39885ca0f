package a;

/* Stand-in (navigation-compose, see README): NavGraphBuilder.composable$default (I): adds a destination
   with its route pattern, declared arguments and content. */
public final class a_2 {
    private a_2() {}

    public static void I(R2.y_2 builder, String route, java.util.List arguments, h0.a_2 content, int mask) {
        builder.addDestination(route, arguments, content);
    }

    // settings screen (round 6): lifecycle-runtime-compose's LifecycleResumeEffect(key, lifecycleOwner, effect) (g): while
    // it stays, effect runs each time the owner's lifecycle resumes, and the result it gives runs on pause or when it
    // leaves; the owner is the composition's (LocalLifecycleOwner) when none is given.
    public static void g(Object key, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 effect,
            Z.p_2 composer, int changed, int defaults) {
        androidx.lifecycle.LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner
                : (androidx.lifecycle.LifecycleOwner) composer.k(J2.j_2.a);
        androidx.lifecycle.compose.LifecycleResumeEffectScope scope =
                new androidx.lifecycle.compose.LifecycleResumeEffectScope(owner.getLifecycle());
        runtime.ComposerHelpers.sideEffect(key, effectScope -> {
            androidx.lifecycle.compose.LifecycleResumePauseEffectResult[] pending = {null};
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    pending[0] = (androidx.lifecycle.compose.LifecycleResumePauseEffectResult) effect.invoke(scope);
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && pending[0] != null) {
                    pending[0].runPauseOrOnDisposeEffect();
                    pending[0] = null;
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (runtime.DisposableEffectResult) () -> {
                owner.getLifecycle().removeObserver(observer);
                if (pending[0] != null) {
                    pending[0].runPauseOrOnDisposeEffect();
                    pending[0] = null;
                }
            };
        }, composer);
    }
}
