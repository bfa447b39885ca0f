/*
 * A coroutine body that shows a month-year picker on the owner's host, preset with the stored
 * month and year and offering the stored year array. The picker's title text is the data manager's
 * language code. A pick is routed to CalendarCellClickHandler variant 0, which opens the
 * interactive calendar for the chosen month and year.
 */
package app.ui.actions;

import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.calendar.sync.AppDataManager;
import functions.Function2;
import host.ComposeViewHost;
import lambdas.SuspendLambda;

public final class ShowYearPickerJob extends SuspendLambda implements Function2 {
    public final HomeViewModel owner;
    public final int[] yearArray;
    public final int year;
    public final int month;

    public ShowYearPickerJob(HomeViewModel owner, int[] yearArray, int year, int month, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.yearArray = yearArray;
        this.year = year;
        this.month = month;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The new job is handed the same year array reference as this one.
        return new ShowYearPickerJob(this.owner, this.yearArray, this.year, this.month, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowYearPickerJob job = (ShowYearPickerJob) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HomeViewModel viewModel = this.owner;
        ComposeViewHost navigator = (ComposeViewHost) viewModel.getHost();
        // Without a host the picker is not shown and the job just returns Unit.
        if (navigator != null) {
            int[] array = this.yearArray;
            String tvPopupTitle = ((AppDataManager) viewModel.dataManager).getLanguageCode();
            // The callback below passes month then year, matching the argument order of variant 0
            // of the handler.
            CalendarCellClickHandler onPicked = new CalendarCellClickHandler(viewModel, 0);

            ((Main2Activity) navigator).showMonthYearPicker(array, tvPopupTitle, this.month, this.year, (m, y) -> (Unit) onPicked.invoke(m, y));
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
