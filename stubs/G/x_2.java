package G;

/* Stand-in (Compose renderer, see README): ColumnScopeInstance (a) under its R8 name. */
public final class x_2 {
    public static final x_2 a = new x_2();

    private x_2() {}
}
