package density;

/* Stand-in (Compose renderer, see README): Density (LocalDensity's value) under an invented name. */
public interface ScreenDensity {
    float getDensity();

    float getFontScale();
}
