package listeners

import android.content.Context
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.velrobex.auth.YunoUser
import com.velrobex.yunocalendar.R
import logging.AppLogger

/**
 * Records a sign-in of [user] in the login records (root/users/<id>), given the record read before: the
 * account's e-mail, push token and last login, and one login per hour ([hourKey]) counted into its day
 * ([dayKey]) and year ([yearKey]). A second sign-in within the same hour is not counted again.
 */
class UserLoginValueEventListener(
    private val hourKey: String,
    private val context: Context,
    private val yearKey: String,
    private val dayKey: String,
    private val user: YunoUser,
) : com.google.firebase.database.ValueEventListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        val record = snapshot.getValue() as? Map<*, *>
        val userRecord = FirebaseDatabase.getInstance()
            .getReference(context.getString(R.string.firebase_login_records_root))
            .child(context.getString(R.string.firebase_login_records_users))
            .child(user.id)
        userRecord.child("email").setValue(user.email)
        userRecord.child("fcmToken").setValue(user.fcmToken)
        userRecord.child("lastLogin").setValue(user.lastLogin)
        if ((record?.get("hours") as? Map<*, *>)?.containsKey(hourKey) == true) {
            AppLogger.d("Login of ${user.id} at $hourKey already recorded")
            return
        }
        userRecord.child("hours").child(hourKey).setValue(user.lastLogin)
        userRecord.child("days").child(dayKey).setValue(count(record, "days", dayKey) + 1)
        userRecord.child("years").child(yearKey).setValue(count(record, "years", yearKey) + 1)
    }

    private fun count(record: Map<*, *>?, group: String, key: String): Long =
        ((record?.get(group) as? Map<*, *>)?.get(key) as? Number)?.toLong() ?: 0L

    override fun onCancelled(error: DatabaseError) {
        AppLogger.d("Login record of ${user.id} not read: ${error.message}")
    }
}
