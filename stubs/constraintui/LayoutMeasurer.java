package constraintui;

/* Stand-in (Compose renderer, see README): ConstraintLayout-compose's Measurer. The renderer lays a constraint
   layout's children out in a row, so the measurer keeps nothing. */
public final class LayoutMeasurer {}
