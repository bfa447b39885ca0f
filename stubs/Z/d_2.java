package Z;

/* Stand-in (Compose renderer, see README): R8-merged runtime helpers under one name: h0 updateChangedFlags,
   O invalidApplier, d0 Updater.set (the setter applied to the node being built). */
public final class d_2 {
    private d_2() {}

    public static int h0(int flags) {
        return flags;
    }

    public static void O() {
        throw new IllegalStateException("Invalid applier");
    }

    public static void d0(p_2 composer, K0.h_2 setter, Object value) {
        setter.set(composer.currentNode(), value);
    }
}
