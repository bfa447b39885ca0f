package I0;

/* Stand-in (Compose renderer, see README): MeasurePolicy under its R8 name (see measure.MeasurePolicy). */
public interface M_2 extends measure.MeasurePolicy {}
