package P0;

/* Stand-in (Compose renderer, see README): ColorResourceHelper (API 23+) under its R8 name; a.a(context, id)
   is the colour resource as a Compose colour value. */
public final class a_2 {
    public static final a_2 a = new a_2();

    private a_2() {}

    public long a(android.content.Context context, int id) {
        return graphics.ColorKt.fromArgb(context.getResources().getColor(id, context.getTheme()));
    }
}
