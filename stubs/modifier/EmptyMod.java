package modifier;

/* Stand-in (Compose renderer, see README): the empty Modifier (Modifier.Companion). */
public final class EmptyMod implements Mod {
    public static final EmptyMod INSTANCE = new EmptyMod();

    private EmptyMod() {}

    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.emptyList();
    }
}
