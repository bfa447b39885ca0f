package account.state;

import com.velrobex.calendar2u.data.model.NcCalendarAccount;

/** Hears the changes made in a calendar's settings dialog. */
public interface AccountSettingsListener {
    void onVisibilityChanged(NcCalendarAccount account, boolean visible);
}
