package Z;

/* Stand-in (Compose renderer, see README): structuralEqualityPolicy() (f) under its R8 name. */
public final class P_2 {
    public static final runtime.MutationPolicy f = runtime.MutationPolicy.DEFAULT;

    private P_2() {}
}
