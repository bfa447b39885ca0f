package runtime;

/* Stand-in (Compose renderer, see README): Composer.Companion.Empty under an invented name (typed as the class it
   is read as). */
public final class ComposerSlots {
    public static final MutationPolicy EMPTY = MutationPolicy.SLOT_EMPTY;

    private ComposerSlots() {}
}
