/*
 * Coroutine body that shows a year-selection list dialog. The first time it runs with an empty
 * yearItems, it fills the view model's list with (year, text) pairs built from YearHelper's
 * available years. Then, if a screen host is present, it maps the text half of each pair to a
 * MessageText and calls showListDialog with a select_year title. The callback is a
 * HomeActionHandler of kind 0, which takes an integer and starts YearSelectionCoroutine.
 * invokeSuspend returns Unit and never returns the suspended marker.
 */
package app.ui.actions;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.calendar.sync.AppDataManager;
import host.ComposeViewHost;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import message.MessageText;
import text.MessageSource;
import years.YearHelper;
import com.velrobex.yunocalendar.R;

public final class YearPickerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Each copy made by create shares this view model, and yearItems and screenHost are read and
     * written through it.
     */
    public final HomeViewModel viewModel;

    public YearPickerCoroutine(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new YearPickerCoroutine(this.viewModel, continuation);
    }

    /**
     * Builds a new instance through create and runs its body at once, returning Unit whatever the
     * body returns.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        YearPickerCoroutine coroutine = (YearPickerCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        HomeViewModel homeViewModel = this.viewModel;
        // Fill the year options only once
        if (homeViewModel.yearItems.isEmpty()) {
            // Each available year becomes a pair of the Integer and its decimal string, so the
            // value 12 gives (12, "12").
            Iterable<Integer> allAvailableYears = YearHelper.getAllAvailableYears(((AppDataManager) homeViewModel.dataManager).context);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allAvailableYears, 10));
            for (Integer num : allAvailableYears) {
                int intValue = num.intValue();
                AppDataManager appDataManager = (AppDataManager) homeViewModel.dataManager;
                appDataManager.getCalendarViewModeHelper();
                String stringYearValue = String.valueOf(intValue);
                arrayList.add(new Pair(num, stringYearValue));
            }
            // Appended in iteration order, so list positions line up with the dialog entries built
            // below.
            homeViewModel.yearItems.addAll(arrayList);
        }
        ComposeViewHost composeViewHost = (ComposeViewHost) homeViewModel.screenHost;
        // With no host, the items are still cached but no dialog is shown.
        if (composeViewHost != null) {
            MessageSource resource = new MessageSource(R.string.select_year);
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(homeViewModel.yearItems, 10));
            Iterator it = homeViewModel.yearItems.iterator();
            while (it.hasNext()) {
                // Only the text half of each pair goes into the dialog.
                arrayList2.add(new MessageText((String) ((Pair) it.next()).getSecond()));
            }
            HomeActionHandler homeActionHandler = new HomeActionHandler(homeViewModel, 0);
            ((BaseComposeActivity) composeViewHost).showListDialog(resource, arrayList2, homeActionHandler);
        }
        return Unit.INSTANCE;
    }
}
