package modifier;

/* Stand-in (Compose renderer, see README): Alignment.Horizontal. */
public final class HorizontalAlignment extends Alignment {
    public HorizontalAlignment(int gravity) {
        super(gravity);
    }
}
