package ae

import Zd.LoginView

/** The e-mail login screen: shows the presenter's errors like the login screen. */
interface LoginEmailView : LoginView
