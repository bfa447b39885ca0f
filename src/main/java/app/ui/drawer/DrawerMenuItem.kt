package app.ui.drawer

/** The entries of the home screen's drawer menu. */
enum class DrawerMenuItem {
    HELP,
    PREMIUM,
    ALMANAC,
    SOLAR_TERMS_LIST,
    NOTES_LIST,
    FEEDBACK,
    FLIGHT_SEARCH,
    CALCULATE_DURATION,
    DATE_RANGE,
    SHARE,
    GAME_2048,
    SETTINGS
}
