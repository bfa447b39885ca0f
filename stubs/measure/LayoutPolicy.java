package measure;

/* Stand-in (Compose renderer, see README): MeasurePolicy under a second invented name; it is a MeasurePolicy. */
public interface LayoutPolicy extends MeasurePolicy {}
