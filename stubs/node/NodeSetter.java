package node;

/* Stand-in (Compose renderer, see README): a setter of a layout node's field (ComposeUiNode.Set*), here on its view. */
public interface NodeSetter {
    void set(android.view.ViewGroup node, Object value);
}
