package header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile

/** The settings screen's account header: the signed-in user's name and e-mail; a click opens the account. */
object AccountHeaderKt {
    @JvmStatic
    fun AccountHeader(userProfile: UserProfile?, onClick: bh.a_2, composer: Z.p_2, changed: Int) {
        Column(Modifier.clickable { onClick.invoke() }.padding(16.dp)) {
            userProfile?.name?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            userProfile?.email?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        }
    }
}
