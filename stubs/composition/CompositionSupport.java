package composition;

/* Stand-in (Compose renderer, see README): the outlined Updater.set(compositeKeyHash) step (s0.x_2.p's work under an
   invented name): the hash goes to the node's setter; the renderer keeps no slot for it, as every node is new. */
public final class CompositionSupport {
    private CompositionSupport() {}

    public static void updateKeyHash(int hash, Z.p_2 composer, int key, node.NodeSetter setter) {
        setter.set(composer.currentNode(), key);
    }
}
