package runtime;

/* Stand-in (Compose renderer, see README): the receiver of a DisposableEffect block. */
public final class DisposableEffectScope {
    /** onDispose { ... }: the block runs when the effect leaves the composition or its key changes. */
    public DisposableEffectResult onDispose(kotlin.jvm.functions.Function0<kotlin.Unit> onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
