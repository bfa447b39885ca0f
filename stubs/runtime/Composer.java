package runtime;

/* Stand-in (Compose renderer, see README): the Composer under the invented name; the composer instance the
   renderer makes (all its work is in Z.p_2). */
public class Composer extends Z.p_2 {
    /** The applier that puts the emitted nodes into the view tree. */
    public final Applier applier = new Applier();
    /** Every pass builds its views anew, so nodes are always being inserted. */
    public final boolean inserting = true;
    /** The renderer keeps groups by key and position, not by a compound hash: always 0. */
    public final int compoundKeyHash = 0;

    public Composer(android.content.Context context) {
        super(context);
    }

    /** currentCompositionLocalMap */
    public CompositionContext currentCompositionLocalScope() {
        return new CompositionContext(this);
    }

    /** useNode: never reached here, as every node is inserted anew. */
    public void useNode() {
        throw new IllegalStateException("the renderer inserts every node");
    }

    public Object consume(CompositionLocalKey local) {
        return k(local);
    }

    @Override
    public RecomposeScope x() {
        endGroup();
        return new RecomposeScope();
    }

    // calendar settings: currentCompositionLocalMap and startReusableNode under these names
    public CompositionContext currentLocals() {
        return currentCompositionLocalScope();
    }

    public void startReusableNode() {
        i0();
    }
}
