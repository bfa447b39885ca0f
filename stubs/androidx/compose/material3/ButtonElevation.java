package androidx.compose.material3;

/* Stand-in (Compose renderer, see README): material3 ButtonElevation (dp); the renderer draws no shadows. */
public final class ButtonElevation {
    public final float defaultElevation;

    public ButtonElevation(float defaultElevation) {
        this.defaultElevation = defaultElevation;
    }
}
