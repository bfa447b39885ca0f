@file:JvmName("PreferencesAliasesKt")

package androidx.datastore.preferences.core

import androidx.datastore.core.DataStore

/*
 * Part of the DataStore aliases: edit with a transform written against the alias name f2.b_2 of
 * MutablePreferences, as the recovered code passes it. It hands on to the real edit.
 */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.edit(transform: Function2<Any?, Any?, Any?>): Preferences =
    edit { preferences -> (transform as suspend (Any?) -> Any?)(f2.b_2(preferences)) }
