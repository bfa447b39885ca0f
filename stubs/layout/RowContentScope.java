package layout;

/* Stand-in (Compose renderer, see README): RowScope under an invented name (the receiver of a Row's or button's
   content). */
public interface RowContentScope {}
