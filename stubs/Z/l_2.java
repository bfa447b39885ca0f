package Z;

/* Stand-in (Compose renderer, see README): Composer.Companion under its R8 name; a is Empty, the value of a slot
   not yet remembered. */
public final class l_2 {
    public static final Object a = p_2.EMPTY;

    private l_2() {}
}
