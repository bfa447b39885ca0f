/*
 * Combines a Boolean flag, reminder preferences and account settings into MonthData for one year
 * and month fixed at construction. invoke copies the three inputs into a fresh instance and runs
 * invokeSuspend. invokeSuspend reads the first day of week and the style from the settings, asks
 * the AppDataManager for the calendar rows, and packs everything together without suspending.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.local.prefs.model.ReminderSettingsPreferences;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.ArrayList;

import app.calendar.state.MonthData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class CalendarRowsBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Boolean enabled;
    public final int $month;
    public final int $year;
    public final AppDataManager home;
    public ReminderSettingsPreferences preferences;
    public AccountSettings settings;

    public CalendarRowsBuilder(int year, int month, Continuation continuation, AppDataManager appDataManager) {
        // Arity 4 counts the three inputs plus the continuation.
        super(4, continuation);
        this.home = appDataManager;
        this.$year = year;
        this.$month = month;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        ReminderSettingsPreferences reminderSettingsPreferences = (ReminderSettingsPreferences) obj2;
        AccountSettings accountSettings = (AccountSettings) obj3;
        int year = this.$year;
        int month = this.$month;
        AppDataManager appDataManager = this.home;
        // A fresh instance per call keeps the inputs of overlapping calls apart; only the captured
        // year, month and manager are shared.
        CalendarRowsBuilder calendarRowsBuilder = new CalendarRowsBuilder(year, month, (Continuation) obj4, appDataManager);
        calendarRowsBuilder.enabled = bool;
        calendarRowsBuilder.preferences = reminderSettingsPreferences;
        calendarRowsBuilder.settings = accountSettings;
        return calendarRowsBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        Boolean bool = this.enabled;
        ReminderSettingsPreferences preferences = this.preferences;
        AccountSettings settings = this.settings;
        // settings is used without a null check, so a null AccountSettings input throws
        // NullPointerException here.
        int calendarFirstDayOfWeek = settings.getCalendarFirstDayOfWeek();
        // Only style value 2 selects the alternate layout; any other value, such as 1, gives
        // false.
        boolean alternateStyle = settings.getCalendarStyle() == 2;
        AppDataManager appDataManager = this.home;
        int year = this.$year;
        int month = this.$month;
        // The row builder receives month minus one, so a $month of 3 is passed as 2. The returned
        // list goes into MonthData next to the three inputs.
        ArrayList rows = appDataManager.buildCalendarRows(year, month - 1, calendarFirstDayOfWeek, alternateStyle);
        return new MonthData(bool, preferences, settings, rows);
    }

}
