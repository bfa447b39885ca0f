package graphics;

/* Stand-in (Compose renderer, see README): R8-outlined steps under an invented name: updateNode is the
   Updater.set step of a node's key hash (composer.apply(value, setter)); concat joins two strings. */
public final class ComposeUtils {
    private ComposeUtils() {}

    public static void updateNode(int value, Z.p_2 composer, int hash, node.NodeSetter setter) {
        runtime.ComposerHelpers.setValue(composer, setter, value);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
