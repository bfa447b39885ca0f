package node;

import android.widget.LinearLayout;

/*
 * Stand-in (Compose renderer, see README): ComposeUiNode.Companion. A layout node is a LinearLayout; its
 * measure policy sets the orientation and gravity, its modifier is applied to the view; the locals and the
 * key hash need nothing on a view.
 */
public final class NodeFieldSetters {
    public static final NodeFactory Constructor = LinearLayout::new;
    public static final NodeSetter SetMeasurePolicy = (node, value) -> ((measure.MeasurePolicy) value).arrange((LinearLayout) node);
    public static final NodeSetter SetCompositionLocalMap = (node, value) -> {};
    public static final NodeSetter SetCompositeKeyHash = (node, value) -> {};
    public static final NodeSetter SetModifier = (node, value) -> modifier.Mod.apply(node, (modifier.Mod) value);

    private NodeFieldSetters() {}
}
