package androidx.compose.ui.platform;

/* Stand-in (Compose renderer, see README): LocalContext (b); its default is the context of the host view. */
public final class AndroidCompositionLocals_androidKt {
    public static final runtime.CompositionLocalKey b = new runtime.CompositionLocalKey(composer -> composer.getContext());

    private AndroidCompositionLocals_androidKt() {}

    public static runtime.CompositionLocalKey getLocalContext() {
        return b;
    }
}
