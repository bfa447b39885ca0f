package session;

import com.velrobex.auth.YunoUser;

/* The account signed in when the settings screen is shown (Main2Activity's userState value), which the screen's
   LaunchedEffect hands to SettingsViewModel.onUserLoaded. */
public class UserHolder {
    public final YunoUser user;

    public UserHolder(YunoUser user) {
        this.user = user;
    }
}
