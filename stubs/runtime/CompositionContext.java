package runtime;

/* Stand-in (Compose renderer, see README): the composition-local map of a node; it reads the locals as the
   composer resolves them where the node was made. */
public final class CompositionContext {
    private final Z.p_2 composer;

    public CompositionContext(Z.p_2 composer) {
        this.composer = composer;
    }

    public Object get(CompositionLocalKey local) {
        return composer.k(local);
    }
}
