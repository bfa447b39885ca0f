package node;

/* Stand-in (Compose renderer, see README): the constructor of a layout node; here the view that stands for it. */
public interface NodeFactory {
    android.view.ViewGroup create(android.content.Context context);
}
