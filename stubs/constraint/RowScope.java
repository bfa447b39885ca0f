package constraint;

/* Stand-in (Compose renderer, see README): ConstraintLayout's ConstrainedLayoutReference under the invented
   name; PARENT is the layout itself. */
public final class RowScope {
    public static final RowScope PARENT = new RowScope("parent");

    public final Object id;

    public RowScope(Object id) {
        this.id = id;
    }
}
