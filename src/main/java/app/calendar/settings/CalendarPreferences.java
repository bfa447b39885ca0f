/*
 * Exposes one shared PreferenceKeys instance through the static Companion field.
 */
package app.calendar.settings;

public abstract class CalendarPreferences {
    public static final PreferenceKeys Companion = new PreferenceKeys();
}
