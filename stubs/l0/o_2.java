package l0;

/* Stand-in (Compose renderer, see README): the empty Modifier (Modifier.Companion, b) under its R8 name. */
public final class o_2 implements modifier.Mod {
    public static final o_2 b = new o_2();

    private o_2() {}

    @Override
    public java.util.List<Object> elements() {
        return java.util.Collections.emptyList();
    }
}
