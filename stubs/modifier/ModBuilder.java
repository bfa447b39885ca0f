package modifier;

/* Stand-in (Compose renderer, see README): Modifier.Companion under another invented name; Default is the empty Modifier. */
public final class ModBuilder implements Mod {
    public static final ModBuilder Default = new ModBuilder();

    private ModBuilder() {}

    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.emptyList();
    }
}
