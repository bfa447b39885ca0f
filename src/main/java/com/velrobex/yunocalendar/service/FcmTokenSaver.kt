/*
 * Compares the value a database snapshot delivers with the token the object was built with, and
 * writes the token only when they differ. The write path is built from string resources plus the
 * user's uid, not from the snapshot's own reference.
 */
package com.velrobex.yunocalendar.service

import android.content.Context
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.velrobex.yunocalendar.R

/** Saves the signed-in user's new push token at users/fcm/{uid} when it differs from the stored one. */
class FcmTokenSaver(
    private val context: Context,
    private val firebaseUser: FirebaseUser,
    private val token: String,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        // getValue gives null for an absent node, and null never equals the token, so a first save
        // always writes.
        if (snapshot.getValue(String::class.java) != token) {
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.firebase_users))
                .child(context.getString(R.string.firebase_fcm)).child(firebaseUser.uid).setValue(token)
        }
    }

    override fun onCancelled(error: DatabaseError) {
        // A cancelled read is only logged. The token is not written and nothing retries.
        logging.AppLogger.error("Saving the push token failed: $error")
    }
}
