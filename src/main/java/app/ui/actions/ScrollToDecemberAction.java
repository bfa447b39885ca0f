/*
 * Opens the interactive calendar on the month before the current one. In January it loads the
 * previous year's list of MainScreenActionItem and looks for December; in any other month it loads
 * this year's list and looks for the month just before. Both branches read the lists from the view
 * model's data manager through MigrationsKt.C and take the first entry of type 1 for the wanted
 * month. That entry's year and 1-based month go to the Main2Activity held as the view model's
 * host. create makes a fresh copy bound to the same HomeViewModel, and invoke runs that copy
 * straight through.
 */
package app.ui.actions;

import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;
import com.velrobex.yunocalendar.model.MainScreenActionItem;
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;
import items.MainScreenItems;

import java.util.Calendar;
import java.util.List;

public final class ScrollToDecemberAction extends Ug.i_2 implements bh.n_2 {
    public final HomeViewModel state;

    public ScrollToDecemberAction(HomeViewModel state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new ScrollToDecemberAction(this.state, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToDecemberAction) create((Bi.F_2) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(result);
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH (2) is 0-based, so adding 1 makes January equal 1; Calendar.YEAR is 1.
        int intMonth = calendar.get(2) + 1;
        int intYear = calendar.get(1);
        HomeViewModel homeViewModel = this.state;
        if (intMonth == 1) {
            // In January, open December of the previous year
            Object dataManager = homeViewModel.dataManager;
            // Passes field u and the result of Q0() from the data manager, with last year, to
            // MigrationsKt.C; a data manager that is not an AppDataManager fails the cast.
            List<MainScreenActionItem> items = MainScreenItems.buildForYear(((AppDataManager) ((DataManager) dataManager)).source, ((AppDataManager) ((DataManager) dataManager)).getCalendarConfig(), intYear - 1);
            int size = items.size();
            int i3 = 0;
            while (true) {
                if (i3 < size) {
                    // Month 11 is December in the items' 0-based numbering, which the +1 before
                    // navigation turns into 12.
                    if (items.get(i3).getType() == 1 && items.get(i3).getMonth() == 11) {
                        break;
                    }
                    i3++;
                } else {
                    // With no match the index falls back to 0, so the first item is used, but only
                    // if it passes the type-1 check below.
                    i3 = 0;
                    break;
                }
            }
            int i4 = i3;
            MainScreenActionItem action = (MainScreenActionItem) Pg.q_2.c2(i3, items);
            if (action != null && action.getType() == 1) {
                BaseScreenHost host = (BaseScreenHost) homeViewModel.screenHost;
                if (host != null) {
                    int year = items.get(i4).getYear();
                    int month = items.get(i4).getMonth() + 1;
                    // The host must be a Main2Activity, or this cast throws.
                    Main2Activity main2Activity = (Main2Activity) host;
                    main2Activity.navigateToInteractiveCalendar(year, month);
                }
            }
        } else {
            Calendar calendar2 = Calendar.getInstance();
            int intYear2 = calendar2.get(1);
            // Kept 0-based, so the search wants intMonth2 - 1: in March MONTH is 2, the search
            // wants item month 1 (February), and navigation receives 1 + 1 = 2.
            int intMonth2 = calendar2.get(2);
            Object dataManager2 = homeViewModel.dataManager;
            List<MainScreenActionItem> items2 = MainScreenItems.buildForYear(((AppDataManager) ((DataManager) dataManager2)).source, ((AppDataManager) ((DataManager) dataManager2)).getCalendarConfig(), intYear2);
            int size2 = items2.size();
            int i5 = 0;
            while (true) {
                if (i5 < size2) {
                    if (items2.get(i5).getType() == 1 && items2.get(i5).getMonth() == intMonth2 - 1) {
                        break;
                    }
                    i5++;
                } else {
                    i5 = 0;
                    break;
                }
            }
            int i6 = i5;
            MainScreenActionItem action2 = (MainScreenActionItem) Pg.q_2.c2(i5, items2);
            if (action2 != null && action2.getType() == 1) {
                BaseScreenHost host2 = (BaseScreenHost) homeViewModel.screenHost;
                if (host2 != null) {
                    int year2 = items2.get(i6).getYear();
                    int month2 = items2.get(i6).getMonth() + 1;
                    ((Main2Activity) host2).navigateToInteractiveCalendar(year2, month2);
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
