package Y1;

/* Stand-in (Compose renderer, see README): booleanResource (K) under its R8 name. */
public final class h_2 {
    private h_2() {}

    public static boolean K(int id, Z.p_2 composer) {
        return composer.getContext().getResources().getBoolean(id);
    }
}
