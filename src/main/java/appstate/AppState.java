package appstate;

import com.velrobex.auth.YunoUser;

/* The app's state a screen is shown with: the account signed in (Main2Activity's userState value). The settings
   screen keys its LaunchedEffect on currentUser and hands it on as the user holder (UserLoadedContinuation). */
public class AppState extends session.UserHolder {
    public final YunoUser currentUser;

    public AppState(YunoUser currentUser) {
        super(currentUser);
        this.currentUser = currentUser;
    }
}
