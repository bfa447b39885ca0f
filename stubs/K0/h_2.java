package K0;

/* Stand-in (Compose renderer, see README): a ComposeUiNode field setter under its R8 name (see node.NodeSetter). */
public interface h_2 extends node.NodeSetter {}
