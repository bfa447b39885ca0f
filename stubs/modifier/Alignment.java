package modifier;

/* Stand-in (Compose renderer, see README): Alignment.Start and Alignment.CenterVertically, as view gravity. */
public class Alignment {
    public static final Alignment Start = new Alignment(android.view.Gravity.START);
    public static final VerticalAlignment CenterVertically = new VerticalAlignment(android.view.Gravity.CENTER_VERTICAL);

    public final int gravity;

    public Alignment(int gravity) {
        this.gravity = gravity;
    }
}
