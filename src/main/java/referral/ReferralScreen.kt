package referral

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormActivity

/*
 * The referral screen (missing from the first commit; Main2Activity.navigateToReferralScreen opens it from the account
 * screen, Settings' "Earn ad-free days" and the home page's referral card): the signed-in account's referral code,
 * shared through the share sheet as Settings shares the app, and the form where a friend's code is entered
 * (ReferralFormActivity); signed out, a prompt to sign in. Back leaves it.
 */
@Composable
fun ReferralScreen(activity: Main2Activity, onBack: () -> Unit) {
    C3.y_2.a(true, onBack, currentComposer, 0, 0)
    Column(Modifier.padding(8.dp)) {
        Text(stringResource(R.string.referral))
        val profile = activity.userState.value?.let { activity.androidViewModel.dataManager.cachedUserProfile }
        if (profile == null) {
            Text(stringResource(R.string.referral_sign_in_prompt))
            Button(onClick = { activity.openAccountOrLogin() }) { Text(stringResource(R.string.action_sign_in)) }
            return@Column
        }
        Text(stringResource(R.string.referral_your_code))
        Text(profile.referralCode)
        Button(onClick = {
            val text = activity.getString(R.string.referral_share_text, activity.getString(R.string.share_app_link), profile.referralCode)
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_chooser_title)))
        }) { Text(stringResource(R.string.referral_share)) }
        Button(onClick = { activity.startActivity(Intent(activity, ReferralFormActivity::class.java)) }) {
            Text(stringResource(R.string.referral_enter_code))
        }
    }
}
