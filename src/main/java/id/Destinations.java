package id;

/* The routes the settings screen's clicks navigate to (SettingsClickHandler 1: the calendar settings screen). */
public enum Destinations {
    CALENDAR_SETTINGS("calendar_settings"),
    // settings: the home-screen settings (SettingsClickHandler 8) and the day-details widget settings (20)
    HOME_SETTINGS("home_settings"), CALENDAR_CELL_DETAIL_WIDGET_SETTINGS("calendar_cell_detail_widget_settings");

    public final String route;

    Destinations(String route) {
        this.route = route;
    }
}
