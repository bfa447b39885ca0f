package measure;

/* Stand-in (Compose renderer, see README): Layout / MultiMeasureLayout(modifier, content, measurePolicy): a node
   arranged by the policy whose children are what content emits. */
public final class Layouts {
    private Layouts() {}

    public static void layout(modifier.Mod mod, kotlin.jvm.functions.Function2 content, MeasurePolicy policy,
            runtime.Composer composer, int changed, int defaults) {
        composer.startNode();
        composer.createNode(node.NodeFieldSetters.Constructor);
        runtime.ComposerHelpers.setValue(composer, node.NodeFieldSetters.SetMeasurePolicy, policy);
        runtime.ComposerHelpers.setValue(composer, node.NodeFieldSetters.SetModifier, mod);
        content.invoke(composer, 0);
        composer.endGroup(true);
    }
}
