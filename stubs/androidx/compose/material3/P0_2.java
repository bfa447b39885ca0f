package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): TopAppBarDefaults.topAppBarColors (B) under its R8 name; the renderer
   keeps the container colour only. */
public final class P0_2 {
    private P0_2() {}

    public static final class TopAppBarColors {
        public final long containerColor;

        TopAppBarColors(long containerColor) {
            this.containerColor = containerColor;
        }
    }

    public static TopAppBarColors B(long containerColor, long scrolledContainerColor, long navigationIconColor,
            long titleColor, long actionIconColor, Z.p_2 composer, int defaults) {
        return new TopAppBarColors(containerColor);
    }

    /** TopAppBarDefaults.topAppBarColors(containerColor) (A) */
    public static TopAppBarColors A(long containerColor, Z.p_2 composer, int changed) {
        return new TopAppBarColors(containerColor);
    }
}
