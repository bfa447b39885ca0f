/*
 * Gives the typed DataStore that keeps the InstallationRecord as JSON in installation_record.json.
 */
package com.velrobex.yunocalendar.revamp.data.local.prefs.model

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import com.velrobex.yunocalendar.model.InstallationRecord

/**
 * JsonSerializer reads a blank file as a fresh InstallationRecord().
 */
private val installationRecordDelegate =
    DataStoreSingletonDelegate("installation_record.json", JsonSerializer(InstallationRecord()))

/** The DataStore of the installation record. */
fun getInstallationRecordDataStore(context: Context): b2.h_2<InstallationRecord> =
    installationRecordDelegate.getValue(context)
