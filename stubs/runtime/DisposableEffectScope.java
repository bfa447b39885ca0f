package runtime;

/* Stand-in (Compose renderer, see README): the receiver of a DisposableEffect block. */
public final class DisposableEffectScope {
}
