package shape;

/* Stand-in (Compose renderer, see README): material3 ButtonDefaults.shape (a rounded shape) under an invented name;
   the renderer draws no shapes. */
public final class AppShapes {
    public static final Object button = new Object();

    private AppShapes() {}
}
