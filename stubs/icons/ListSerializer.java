package icons;

import text.TextStyleHolder;
import unit.TextUnitKt;

/* Stand-in (Compose renderer, see README): TextStyle.Default (getDefault) under an R8-merged name. */
public final class ListSerializer {
    private static final TextStyleHolder DEFAULT = new TextStyleHolder(0L, TextUnitKt.S(14), font.FontWeight.m, null,
            0L, 0, 0L, null, null, 1);

    private ListSerializer() {}

    public static TextStyleHolder getDefault() {
        return DEFAULT;
    }
}
