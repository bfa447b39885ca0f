package runtime;

/* Stand-in (Compose renderer, see README): the Composer under the invented name; the composer instance the
   renderer makes (all its work is in Z.p_2). */
public final class Composer extends Z.p_2 {
    public Composer(android.content.Context context) {
        super(context);
    }

    @Override
    public RecomposeScope x() {
        endGroup();
        return new RecomposeScope();
    }
}
