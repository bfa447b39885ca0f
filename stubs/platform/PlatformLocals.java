package platform;

/* Stand-in (Compose renderer, see README): CompositionLocals.LocalDensity under an invented name; by default the
   density and font scale of the context's display. */
public final class PlatformLocals {
    public static final runtime.CompositionLocalKey DENSITY = new runtime.CompositionLocalKey(composer -> {
        android.util.DisplayMetrics metrics = composer.getContext().getResources().getDisplayMetrics();
        return new density.FixedDensity(metrics.density, metrics.scaledDensity / metrics.density);
    });

    private PlatformLocals() {}
}
