package runtime;

/* Stand-in (Compose renderer, see README): Composer.Empty, the value of a slot not yet remembered. */
public final class ComposerDefaults {
    public static final Object EMPTY = Z.p_2.EMPTY;

    private ComposerDefaults() {}
}
