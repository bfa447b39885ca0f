package runtime;

/* Stand-in (Compose renderer, see README): Composer.Companion; Empty is the value of a slot that holds nothing yet. */
public final class Compose {
    public static final MutationPolicy Empty = MutationPolicy.SLOT_EMPTY;

    private Compose() {}
}
