/*
 * Bundles a Gson instance, a DataStore and the account settings repository for code that needs
 * them together; RegionToShowWriter takes its Gson from here.
 */
package app.calendar.settings;

import androidx.datastore.core.DataStore;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class SyncDependencies {
    public final AccountSettingsRepository accountSettingsRepository;
    public final Gson gson;
    public final DataStore otherSharedPreferencesDataStore;

    public SyncDependencies(Gson gson, DataStore otherSharedPreferencesDataStore, AccountSettingsRepository accountSettingsPreferencesRepository) {
        // All three arguments are null-checked before any field is set, and a null throws with the
        // parameter's name, so construction fails before any field is assigned.
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(otherSharedPreferencesDataStore, "otherSharedPreferencesDataStore");
        Intrinsics.checkNotNullParameter(accountSettingsPreferencesRepository, "accountSettingsPreferencesRepository");
        this.gson = gson;
        this.otherSharedPreferencesDataStore = otherSharedPreferencesDataStore;
        this.accountSettingsRepository = accountSettingsPreferencesRepository;
    }
}
