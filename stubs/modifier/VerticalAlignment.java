package modifier;

/* Stand-in (Compose renderer, see README): Alignment.Vertical. */
public final class VerticalAlignment extends Alignment {
    public VerticalAlignment(int gravity) {
        super(gravity);
    }
}
