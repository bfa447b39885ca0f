package groups;

/* Stand-in (Compose renderer, see README): the R8-outlined steps startReplaceableGroup(outer);
   startReplaceableGroup(inner); rememberedValue(). */
public final class KeyHelper {
    private KeyHelper() {}

    public static Object rememberedInGroups(int outerKey, int innerKey, Z.p_2 composer) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    // calendar settings: the same steps under another outlined name
    public static Object startAndRead(int outerKey, int innerKey, Z.p_2 composer) {
        return rememberedInGroups(outerKey, innerKey, composer);
    }
}
