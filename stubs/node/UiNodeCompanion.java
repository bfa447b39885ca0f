package node;

/* Stand-in (Compose renderer, see README): ComposeUiNode.Companion under an invented name: NodeFieldSetters' members. */
public final class UiNodeCompanion {
    public static final NodeFactory CONSTRUCTOR = NodeFieldSetters.Constructor;
    public static final NodeSetter SET_MEASURE_POLICY = NodeFieldSetters.SetMeasurePolicy;
    public static final NodeSetter SET_LOCALS = NodeFieldSetters.SetCompositionLocalMap;
    public static final NodeSetter SET_KEY_HASH = NodeFieldSetters.SetCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = NodeFieldSetters.SetModifier;

    UiNodeCompanion() {}
}
