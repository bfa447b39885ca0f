/*
 * Gives the typed DataStore that keeps the signed-in account's UserProfile as JSON in
 * user_profile.json.
 */
package com.velrobex.yunocalendar.revamp.data.remote.model

import android.content.Context
import androidx.datastore.DataStoreSingletonDelegate
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.JsonSerializer

/**
 * A blank file reads as UserProfile(), with an empty email and name.
 */
private val userProfileDelegate = DataStoreSingletonDelegate("user_profile.json", JsonSerializer(UserProfile()))

/** The DataStore of the signed-in account's profile. */
fun getUserProfileDataStore(context: Context): b2.h_2<UserProfile> = userProfileDelegate.getValue(context)
