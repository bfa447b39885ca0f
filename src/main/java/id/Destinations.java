package id;

/* The routes the settings screen's clicks navigate to (SettingsClickHandler 1: the calendar settings screen). */
public enum Destinations {
    CALENDAR_SETTINGS("calendar_settings");

    public final String route;

    Destinations(String route) {
        this.route = route;
    }
}
