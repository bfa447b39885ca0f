package app.calendar.settings;

/** The settings keys under the name the repositories' lambdas use; {@link #Companion} is CalendarPreferences'. */
public abstract class PreferenceKeyAccess extends CalendarPreferences {}
