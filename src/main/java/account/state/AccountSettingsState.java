/*
 * Seeds observable fields for editing one calendar account from that account: visibility, name,
 * description, the chosen color and whether it is a custom one. Only visibility gets a change
 * callback, an AccountSettingsStateCallback built from this state, the account and the passed
 * default color; listener is assigned before that callback is attached.
 */
package account.state;

import android.content.Context;
import androidx.databinding.ObservableBoolean;
import app.calendar.ObservableValue;
import color.ColorOption;
import com.velrobex.calendar2u.data.model.NcCalendarAccount;
import theme.ColorDefaults;

public final class AccountSettingsState {
    public final ObservableValue nameState = new ObservableValue();

    public final ObservableValue descriptionState = new ObservableValue();

    public final ObservableBoolean hasCustomColor = new ObservableBoolean(false);

    public final ObservableValue colorState = new ObservableValue();

    public final ObservableBoolean visibilityState = new ObservableBoolean(false);

    public final NcCalendarAccount account;

    /**
     * Not used to pick the initial colorState, which falls back to ColorDefaults instead; it is
     * only handed on to the visibility callback.
     */
    public final int defaultColor;

    public AccountSettingsState(Context context, NcCalendarAccount account,
                                int defaultColor, AccountSettingsListener listener) {
        this.account = account;
        this.listener = listener;
        this.defaultColor = defaultColor;
        // Set before the callback is attached at the end of the constructor, so seeding the
        // account's value does not fire it.
        visibilityState.set(account.visible);
        nameState.set(account.name);
        descriptionState.set(account.description);
        // A custom color wins over the account color, then the app default is used.
        if (account.customColor != 0) {
            colorState.set(new ColorOption(account.customColor));
            hasCustomColor.set(true);
        } else if (account.color != 0) {
            colorState.set(new ColorOption(account.color));
            hasCustomColor.set(false);
        } else {
            colorState.set(new ColorOption(ColorDefaults.getDefaultColor(context)));
            hasCustomColor.set(false);
        }

        visibilityState.addOnPropertyChangedCallback(new AccountSettingsStateCallback(this, account, defaultColor));
    }

    public final AccountSettingsListener listener;
}
