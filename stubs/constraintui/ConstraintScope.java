package constraintui;

/* Stand-in (Compose renderer, see README): ConstraintLayout-compose's ConstraintLayoutScope. The renderer lays a
   constraint layout's children out in a row, so the scope holds no references. */
public final class ConstraintScope {}
