/*
 * Every setter is a suspend call that runs one edit of accountSettingsDataStore. Most go through
 * write, which casts the writer object to a MutablePreferences suspend lambda, while three hand
 * their task to edit directly. data exposes the store's flow, so readers see each committed
 * change.
 */
package app.calendar.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow

/** The calendar display settings of the account, kept in the account settings DataStore. */
class AccountSettingsRepository(
    @JvmField val context: Context,
    private val accountSettingsDataStore: DataStore<Preferences>
) {

    /**
     * DataStore's flow emits the current preferences first and then a new value after each
     * completed edit.
     */
    val data: Flow<Preferences> get() = accountSettingsDataStore.data

    suspend fun setCalendarStyle(style: Int) = write(ContextIntWriter(this, style, null))

    suspend fun setAccountSettingsFlag(value: Boolean) = write(AccountSettingsFlagWriter(this, value, null))

    suspend fun setAccountSettingsStringFlag(value: Boolean) = write(AccountSettingsStringWriter(this, value, null))

    suspend fun setVigesimalFlag(enabled: Boolean) = write(ContextValueWriter(this, enabled, null))

    suspend fun setVigesimalFirstFlag(enabled: Boolean) = write(ContextAccountWriter(this, enabled, null))

    suspend fun setTridecimalFlag(value: Boolean) = write(SettingsKeyWriter(this, value, null))

    suspend fun setLocalizedSettingBrazil(enabled: Boolean) = write(LocalizedFlagWriter(this, enabled, null))

    suspend fun setLocalizedSettingChinaTaiwan(enabled: Boolean) = write(CalendarHintFlagWriter2(this, enabled, null))

    /**
     * These three pass their task straight to edit, with no cast through write, so the task must
     * already have the suspend (MutablePreferences) -> Unit shape edit expects.
     */
    suspend fun setNonaryFlag(enabled: Boolean) = accountSettingsDataStore.edit(PersistCalendarFlagTask(this, enabled, null))

    suspend fun setDecimalFlag(enabled: Boolean) = accountSettingsDataStore.edit(PersistCalendarFlagAltTask(this, enabled, null))

    suspend fun setResourceFlag(enabled: Boolean) = accountSettingsDataStore.edit(PersistResourceFlagTask(this, enabled, null))

    /**
     * A one-argument suspend lambda takes the form of a Function2 on the JVM, its argument plus
     * the continuation, which is why the writers arrive typed as Function2 and are cast before
     * edit runs them.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun write(writer: Function2<Any?, Any?, Any?>) =
        accountSettingsDataStore.edit(writer as suspend (MutablePreferences) -> Unit)
}
