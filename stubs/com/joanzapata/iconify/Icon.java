package com.joanzapata.iconify;

/* Stand-in for Iconify's Icon (see IconDrawable): an icon's key and glyph. */
public interface Icon {
    String key();

    char character();
}
