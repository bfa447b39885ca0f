package density;

/* Stand-in (Compose renderer, see README): DensityImpl(density, fontScale) under an invented name. */
public final class FixedDensity implements ScreenDensity {
    private final float density;
    private final float fontScale;

    public FixedDensity(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
