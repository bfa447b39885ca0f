package widgets;

/* Stand-in (Compose renderer, see README): Image(imageVector, contentDescription, modifier...) under an R8-merged
   name (render): an ImageView with the renderer's placeholder (material3 x0_2.b). */
public final class ListSerializer {
    private ListSerializer() {}

    public static void render(Object imageVector, String contentDescription, Z.p_2 composer, int changed, int defaults) {
        androidx.compose.material3.x0_2.b(imageVector, contentDescription, null, graphics.ColorKt.UNSPECIFIED, composer, 0, 4);
    }
}
