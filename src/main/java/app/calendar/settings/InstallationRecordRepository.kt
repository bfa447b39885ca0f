/*
 * Reads and writes the one installation record kept in a typed DataStore; a stored record with
 * firstOpenDate 0 counts as absent.
 */
package app.calendar.settings

import android.content.Context
import androidx.datastore.core.DataStore
import com.velrobex.yunocalendar.model.InstallationRecord
import kotlinx.coroutines.flow.first

/** The installation record, in its own DataStore; null until the first start has saved one. */
class InstallationRecordRepository(
    @JvmField val context: Context,
    private val installationRecordDataStore: DataStore<InstallationRecord>
) {

    /**
     * first() reads the current snapshot only; a zero date, as before any save, gives null.
     */
    suspend fun getInstallationRecord(): InstallationRecord? =
        installationRecordDataStore.data.first().takeIf { it.firstOpenDate != 0L }

    @Suppress("UNCHECKED_CAST")
    suspend fun saveInstallationRecord(record: InstallationRecord) {
        // The new record comes from InstallationRecordTask, cast to updateData's transform type.
        installationRecordDataStore.updateData(InstallationRecordTask(record, null) as suspend (InstallationRecord) -> InstallationRecord)
    }
}
