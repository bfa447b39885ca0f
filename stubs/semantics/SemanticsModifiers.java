package semantics;

/* Stand-in (Compose renderer, see README): Modifier.semantics(mergeDescendants, properties) under another invented
   name; it is ScrollKt.scrollable's work. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {}

    public static modifier.Mod semantics(modifier.Mod mod, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return ScrollKt.scrollable(mod, mergeDescendants, properties);
    }
}
