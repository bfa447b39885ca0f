package androidx.compose.runtime;

/* Stand-in (Compose renderer, see README): RecomposeScopeImplKt.updateChangedFlags under its real name. */
public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int updateChangedFlags(int flags) {
        return runtime.ComposerHelpers.updateChangedFlags(flags);
    }
}
