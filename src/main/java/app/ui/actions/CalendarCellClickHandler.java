/*
 * A two-argument callback that turns a calendar pick into navigation on the owner's host, choosing
 * its behavior by variant. Variant 0 takes a month and a year and opens the interactive calendar
 * for them. Any other variant takes a CalendarCellItem and, for cell types 1 through 5, opens the
 * interactive calendar followed by the cell details. Both variants do nothing when the owner has
 * no host.
 */
package app.ui.actions;

import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.calendardatamodel.model.CalCell;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import kotlin.Unit;
import functions.Function2;
import jvm.Lambda;
import host.ComposeViewHost;

public final class CalendarCellClickHandler extends Lambda implements Function2 {
    public final int variant;
    public final HomeViewModel owner;

    public CalendarCellClickHandler(HomeViewModel owner, int someVal) {
        super(2);
        this.variant = someVal;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Arguments arrive as boxed Numbers: month first, then year, the reverse of the
                // navigation call's order.
                int month = ((Number) obj).intValue();
                int year = ((Number) obj2).intValue();
                ComposeViewHost host = (ComposeViewHost) this.owner.getHost();
                // With no host attached, the pick is dropped and Unit is still returned.
                if (host != null) {
                    Main2Activity activity = (Main2Activity) host;
                    activity.navigateToInteractiveCalendar(year, month + 1); // the picker's months are 0-11, the route's 1-12
                }

                Unit unit = Unit.INSTANCE;
                return unit;
            }

            default: {
                CalendarCellItem calendarCellItem = (CalendarCellItem) obj;
                HomeViewModel viewModel = this.owner;
                CalCell calCell = calendarCellItem.getCalCell();
                int type = calCell.getType();
                // Only types 1 to 5 navigate; any other type is ignored. The cell's month is
                // passed as is, with none of the +1 shift that variant 0 applies.
                if (type == 1 || type == 2 || type == 3 || type == 4 || type == 5) {
                    ComposeViewHost host = (ComposeViewHost) viewModel.getHost();
                    if (host != null) {
                        int year = calCell.getYear();
                        int month = calCell.getMonth();
                        int day = calCell.getDay();
                        ((Main2Activity) host).navigateToInteractiveCalendarThenCellDetails(year, month, day);
                    }
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            }
        }
    }
}
