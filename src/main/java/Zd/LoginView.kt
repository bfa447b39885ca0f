package Zd

import app.ads.presenter.AdsView
import com.velrobex.auth.YunoUser

/** The login screen: shows the presenter's errors and hears of the account a sign-in service signed in. */
interface LoginView : AdsView {
    fun updateUI(user: YunoUser?)
}
