/*
 * A coroutine body that opens the interactive calendar at a month item from the main screen list.
 * It reads today's date and builds that list for a year through MainScreenItems.buildForYear,
 * using the owner's data manager. It then looks for the first type-1 item whose month fits: in
 * December it builds next year's list and looks for month 0, and otherwise this year's list and
 * the current 0-based month plus one. The found item's year, and its month plus one, go to
 * navigateToInteractiveCalendar on the owner's screen host.
 */
package app.ui.actions;

import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import collections.ListFunctions;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;
import functions.Function2;
import items.MainScreenItems;
import lambdas.SuspendLambda;
import base.BaseAdsPresenter;
import host.ComposeViewHost;

import java.util.ArrayList;
import java.util.Calendar;

public final class ScrollToNextEventJob extends SuspendLambda implements Function2 {
    public final HomeViewModel owner;

    public ScrollToNextEventJob(HomeViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScrollToNextEventJob(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollToNextEventJob job = (ScrollToNextEventJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Calendar temp = Calendar.getInstance();
        // Calendar field 2 is MONTH and 0-based, so adding 1 gives 1 to 12; field 1 is YEAR.
        int currentMonth = temp.get(2) + 1;
        int currentYear = temp.get(1);
        // index stays 0 when no item matches, so the first list element is checked instead.
        int index = 0;
        BaseAdsPresenter viewModel = owner;

        // Opens the next month's item; in December that is January of the following year
        if (currentMonth == 12) {
            DataManager dataManager = (DataManager) viewModel.dataManager;
            // Built for currentYear + 1, because the target month lies in the following year.
            ArrayList eventsList = MainScreenItems.buildForYear(((AppDataManager) dataManager).source, ((AppDataManager) dataManager).getCalendarConfig(), currentYear + 1);

            int size = eventsList.size();
            for (int i = 0; i < size; i++) {
                // Stops at the first type-1 item for month 0. The +1 applied during navigation
                // below then opens month 1 of that year.
                if (((MainScreenActionItem) eventsList.get(i)).getType() == 1
                        && ((MainScreenActionItem) eventsList.get(i)).getMonth() == 0) {
                    index = i;
                    break;
                }
            }
            // If nothing matched, index 0 is used, and that element still triggers navigation when
            // its type is 1. An empty list gives null, so nothing happens.
            MainScreenActionItem nextEvent = (MainScreenActionItem) ListFunctions.elementAtOrNull(index, eventsList);
            if (nextEvent != null && nextEvent.getType() == 1) {
                ComposeViewHost navigate = (ComposeViewHost) viewModel.screenHost;
                if (navigate != null) {
                    int calendarYear = ((MainScreenActionItem) eventsList.get(index)).getYear();
                    int calendarMonth = ((MainScreenActionItem) eventsList.get(index)).getMonth() + 1;
                    ((Main2Activity) navigate).navigateToInteractiveCalendar(calendarYear, calendarMonth);
                }
            }
        } else {
            // A second Calendar is read here. Its month is 0-based: in March it is 2, so the loop
            // seeks item month 3 and navigation opens month 4.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(1);
            int month = calendar.get(2);

            DataManager dataManager = (DataManager) viewModel.dataManager;
            ArrayList eventsList = MainScreenItems.buildForYear(((AppDataManager) dataManager).source, ((AppDataManager) dataManager).getCalendarConfig(), year);

            int size = eventsList.size();
            for (int i = 0; i < size; i++) {
                if (((MainScreenActionItem) eventsList.get(i)).getType() == 1
                        && ((MainScreenActionItem) eventsList.get(i)).getMonth() == month + 1) {
                    index = i;
                    break;
                }
            }
            MainScreenActionItem upcomingEvent = (MainScreenActionItem) ListFunctions.elementAtOrNull(index, eventsList);
            if (upcomingEvent != null && upcomingEvent.getType() == 1) {
                // No navigation happens when the owner has no screen host.
                ComposeViewHost navigate = (ComposeViewHost) viewModel.screenHost;
                if (navigate != null) {
                    int year2 = ((MainScreenActionItem) eventsList.get(index)).getYear();
                    int monthIndex2 = ((MainScreenActionItem) eventsList.get(index)).getMonth() + 1;
                    ((Main2Activity) navigate).navigateToInteractiveCalendar(year2, monthIndex2);
                }
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
