package layout;

/* Stand-in (Compose renderer, see README): Arrangement.Top and Arrangement.Start, as the gravity of the
   LinearLayout that stands for a Column or Row. */
public final class Arrangements {
    public static final Arrangements top = new Arrangements(android.view.Gravity.TOP);
    public static final Arrangements start = new Arrangements(android.view.Gravity.START);

    public final int gravity;

    private Arrangements(int gravity) {
        this.gravity = gravity;
    }

    // calendar settings: a Column's default vertical arrangement (Arrangement.Top) under this name
    public static final Arrangements vertical = top;
}
