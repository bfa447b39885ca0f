package com.joanzapata.iconify.fonts;

import com.joanzapata.iconify.Icon;

/* Stand-in for Iconify's Material Community icons (see IconDrawable): the icons the app draws. */
public enum MaterialCommunityIcons implements Icon {
    mdi_alert_outline('\uf02a');

    private final char character;

    MaterialCommunityIcons(char character) {
        this.character = character;
    }

    @Override
    public String key() {
        return name().replace('_', '-');
    }

    @Override
    public char character() {
        return character;
    }
}
