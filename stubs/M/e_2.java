package M;

/* Stand-in (Compose renderer, see README): RoundedCornerShapeKt.RoundedCornerShape(dp) (a) under its R8 name; the
   renderer draws no shapes, so the shape only carries its radius. */
public final class e_2 {
    public final float radius;

    private e_2(float radius) {
        this.radius = radius;
    }

    public static e_2 a(float radius) {
        return new e_2(radius);
    }
}
