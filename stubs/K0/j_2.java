package K0;

import node.NodeFieldSetters;

/* Stand-in (Compose renderer, see README): ComposeUiNode.Companion under its R8 name, over node.NodeFieldSetters:
   b Constructor, d SetModifier, f SetCompositionLocalMap, g SetMeasurePolicy, j SetCompositeKeyHash. */
public final class j_2 {
    public static final i_2 b = NodeFieldSetters.Constructor::create;
    public static final h_2 d = NodeFieldSetters.SetModifier::set;
    public static final h_2 f = NodeFieldSetters.SetCompositionLocalMap::set;
    public static final h_2 g = NodeFieldSetters.SetMeasurePolicy::set;
    public static final h_2 j = NodeFieldSetters.SetCompositeKeyHash::set;
}
