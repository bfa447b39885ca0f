package userinfo

import android.content.Context
import callback.UserInfoCallback
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener

/** Hands the user's stored info (the value at user_info/user_id/{uid}) to the callback; empty when there is none. */
class UserInfoListener(
    private val context: Context,
    private val user: FirebaseUser,
    private val callback: UserInfoCallback,
) : ValueEventListener {
    override fun onDataChange(snapshot: DataSnapshot) {
        callback.onUserInfo(snapshot.getValue(String::class.java) ?: "")
    }

    override fun onCancelled(error: DatabaseError) {
        logging.AppLogger.error("Reading the user info of ${user.uid} failed: $error")
        callback.onUserInfo("")
    }
}
