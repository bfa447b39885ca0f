package modifier;

/* Stand-in (Compose renderer, see README): Modifier.Companion under another invented name; Default is the empty Modifier. */
public final class ModBuilder {
    public static final Mod Default = EmptyMod.INSTANCE;

    private ModBuilder() {}
}
