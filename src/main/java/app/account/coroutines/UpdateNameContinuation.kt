/*
 * Once the profile update succeeds, formats the view model's date with the update_name_template
 * pattern in the display locale. That text goes to nameLiveData and into the cached profile's
 * birthday, and the date is saved in milliseconds. The drawer header is then refreshed and a
 * success alert is shown. Any exception, including one from formatting, hides progress and goes to
 * handleError.
 */
package app.account.coroutines

import android.app.Activity
import androidx.core.content.ContextCompat
import app.calendar.prefs.saveBirthday
import app.calendar.time.toDate
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.eventbus.UpdateDrawerHeaderEvent
import com.velrobex.yunocalendar.revamp.data.remote.model.UpdateUserProfile
import com.velrobex.yunolibrary.ui.base.BaseActivity
import java.text.SimpleDateFormat
import org.greenrobot.eventbus.EventBus

suspend fun updateNameContinuation(viewModel: ProfileViewModel, updateUserProfile: UpdateUserProfile, context: Activity?) {
    viewModel.apply {
        try {
            dataManager.updateUserProfile(updateUserProfile)
            (activity as BaseActivity<*, *>?)?.hideProgress()

            val nameText = SimpleDateFormat(getString(R.string.update_name_template), dataManager.displayLocale).format(date)
            nameLiveData.set(nameText)
            // context!! throws on null, which lands in the catch after the server update has
            // already succeeded.
            colorField.set(ContextCompat.getColor(context!!, R.color.success_green))
            userProfile = userProfile.copy(birthday = nameText)
            // A null date carries null through toDate and time to saveBirthday.
            saveBirthday(dataManager.context, date?.toDate()?.time)
            EventBus.getDefault().post(UpdateDrawerHeaderEvent())
            (activity as BaseActivity<*, *>?)?.showAlert("", getString(R.string.update_success), null)
        } catch (e: Exception) {
            (activity as BaseActivity<*, *>?)?.hideProgress()
            handleError(e)
        }
    }
}
