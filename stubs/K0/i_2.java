package K0;

/* Stand-in (Compose renderer, see README): the layout node constructor under its R8 name (see node.NodeFactory). */
public interface i_2 extends node.NodeFactory {}
