/*
 * Holds four preference DataStore delegates, each bound to its own file name, and a table listing,
 * for each store, this class, a property name and the JVM signature of a getter from Context to
 * DataStore. Only static members are used: the private constructor blocks instances.
 */
package app.calendar.settings;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

/** The named preference DataStores of the app, one file each, with the properties they are read through. */
public final class DataStoreDelegates {
    /**
     * Entries follow the delegate fields' order: account settings, reminder settings, user data,
     * then app configurations.
     */
    public static final jh.u_2[] properties = {
            new jh.u_2(DataStoreDelegates.class, "accountSettingsDataStore", "getAccountSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
            new jh.u_2(DataStoreDelegates.class, "reminderSettingsDataStore", "getReminderSettingsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
            new jh.u_2(DataStoreDelegates.class, "userDataStore", "getUserDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
            new jh.u_2(DataStoreDelegates.class, "appConfigurationsDataStore", "getAppConfigurationsDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1),
    };
    /**
     * Each file name must stay unique and unchanged, or the stored preferences are read from a
     * new, empty file.
     */
    public static final PreferenceDataStoreSingletonDelegate accountSettingsDelegate = new PreferenceDataStoreSingletonDelegate("account_settings");
    public static final PreferenceDataStoreSingletonDelegate reminderSettingsDelegate = new PreferenceDataStoreSingletonDelegate("reminder_settings");
    public static final PreferenceDataStoreSingletonDelegate userDataDelegate = new PreferenceDataStoreSingletonDelegate("user_data");
    public static final PreferenceDataStoreSingletonDelegate appConfigurationsDelegate = new PreferenceDataStoreSingletonDelegate("app_configurations");

    private DataStoreDelegates() {}
}
