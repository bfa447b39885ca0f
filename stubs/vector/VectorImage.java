package vector;

/* Stand-in (Compose renderer, see README): ImageVector; the renderer draws a placeholder in its place, so
   only its name is kept. */
public class VectorImage {
    public final String name;

    public VectorImage(String name) {
        this.name = name;
    }
}
