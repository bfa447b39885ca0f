package runtime;

/* Stand-in (Compose renderer, see README): SnapshotMutationPolicy; DEFAULT is structural equality (a new
   value equal to the old one is no change), NeverEqual makes every write a change. */
public final class MutationPolicy {
    public static final MutationPolicy DEFAULT = new MutationPolicy(false);
    public static final MutationPolicy NeverEqual = new MutationPolicy(true);
    /** Composer.Empty: the value of a slot that holds nothing yet (it is typed as this class where it is read). */
    public static final MutationPolicy SLOT_EMPTY = new MutationPolicy(true);

    private final boolean neverEqual;

    private MutationPolicy(boolean neverEqual) {
        this.neverEqual = neverEqual;
    }

    public boolean equivalent(Object a, Object b) {
        return !neverEqual && java.util.Objects.equals(a, b);
    }
}
