package app.billing

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate

/** The preference DataStore of the signed-in user's cache, read through [UserCache]. */
object AuthSettingsDataStores {
    @JvmField
    val properties = arrayOf(
        jh.u_2(AuthSettingsDataStores::class.java, "authSettingsPreferencesDataStore",
            "getAuthSettingsPreferencesDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1)
    )

    @JvmField
    val delegate = PreferenceDataStoreSingletonDelegate("auth_settings")
}
