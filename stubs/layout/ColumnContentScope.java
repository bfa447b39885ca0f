package layout;

/* Stand-in (Compose renderer, see README): ColumnScope under an invented name (the receiver of a Column's or
   Card's content). */
public interface ColumnContentScope {}
