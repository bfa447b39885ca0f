package app.ui.actions;

import app.ui.alerts.HomeAlert;
import app.ui.alerts.HomeAlertType;

/**
 * Whether a home alert card is of the type its kind names, as NotificationTypeFilter (pending) tells the kinds:
 * 0 and 2 DATA_UPDATE, 1 and 5 SETUP_REMINDER, 3 REQUEST_EXACT_ALARM_PERMISSION, 4 APP_UPDATE, 6 and 9 REFERRAL,
 * any other UNUSED_APP_RESTRICTION_WARNING. The home actions (MainActionLambda) remove the cards it matches.
 */
public final class ItemTypeFilter implements j$.util.function.Predicate<Object> {
    public final int kind;

    public ItemTypeFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object item) {
        HomeAlertType type;
        switch (kind) {
            case 0:
            case 2:
                type = HomeAlertType.DATA_UPDATE;
                break;
            case 1:
            case 5:
                type = HomeAlertType.SETUP_REMINDER;
                break;
            case 3:
                type = HomeAlertType.REQUEST_EXACT_ALARM_PERMISSION;
                break;
            case 4:
                type = HomeAlertType.APP_UPDATE;
                break;
            case 6:
            case 9:
                type = HomeAlertType.REFERRAL;
                break;
            default:
                type = HomeAlertType.UNUSED_APP_RESTRICTION_WARNING;
        }
        return ((HomeAlert) item).getType() == type;
    }
}
