package l0;

/* Stand-in (Compose renderer, see README): Alignment (and its horizontal/vertical kinds) under its R8 name, as
   view gravity. */
public final class i_2 extends modifier.Alignment {
    public i_2(int gravity) {
        super(gravity);
    }
}
