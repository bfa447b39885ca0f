/*
 * Forwards each visibility toggle of a calendar to the state's listener, passing the bound account
 * and the new visibility value.
 */
package account.state;

import androidx.databinding.Observable;

import com.velrobex.calendar2u.data.model.NcCalendarAccount;

/** Tells the dialog's listener when the calendar's visibility is toggled. */
public final class AccountSettingsStateCallback extends Observable.OnPropertyChangedCallback {
    public final AccountSettingsState state;
    public final NcCalendarAccount account;
    public final int defaultColor;

    public AccountSettingsStateCallback(AccountSettingsState state, NcCalendarAccount account, int defaultColor) {
        this.state = state;
        this.account = account;
        this.defaultColor = defaultColor;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The sender and property id are ignored and the value is read from state.visibilityState;
        // a null listener means nothing happens.
        if (state.listener != null) state.listener.onVisibilityChanged(account, state.visibilityState.get());
    }
}
