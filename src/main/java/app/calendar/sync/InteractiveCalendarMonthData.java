/*
 * Bundles one month's year and month numbers with its cell list, week-number label list,
 * event-list map and account settings. The result is a value type with field-by-field equals,
 * hashCode and toString.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import java.util.List;
import java.util.Map;

public final class InteractiveCalendarMonthData {

    public final int year;
    public final int month;
    public final List calendarCellItems;
    public final List weekNumberLabels;
    public final Map yunoEventListMap;

    public final AccountSettings accountSettings;

    public InteractiveCalendarMonthData(int year, int month, List calendarCellItemList, List weekNumberLabelList, Map map, AccountSettings accountSettings) {
        // Each check throws when its argument is null and names the parameter given in the string
        // literal, so an instance never holds a null list, map or settings object. year and month
        // are primitives and accept any int with no range check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(calendarCellItemList, "calendarCellItemList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(weekNumberLabelList, "weekNumberLabelList");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "yunoEventListMap");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountSettings, "accountSettings");
        this.year = year;
        this.month = month;
        this.calendarCellItems = calendarCellItemList;
        this.weekNumberLabels = weekNumberLabelList;
        this.yunoEventListMap = map;
        this.accountSettings = accountSettings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InteractiveCalendarMonthData)) {
            return false;
        }
        InteractiveCalendarMonthData interactiveCalendarMonthData = (InteractiveCalendarMonthData) obj;
        int otherYear = interactiveCalendarMonthData.year;

        // The cheap int comparisons run before the list and map comparisons, which may walk every
        // element.
        if(this.year != otherYear) {
            return false;
        }
        if(this.month != interactiveCalendarMonthData.month) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.calendarCellItems, interactiveCalendarMonthData.calendarCellItems)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.weekNumberLabels, interactiveCalendarMonthData.weekNumberLabels)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.yunoEventListMap, interactiveCalendarMonthData.yunoEventListMap)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.accountSettings, interactiveCalendarMonthData.accountSettings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from (year*31+month)*31 and folds in the two lists through s0.x_2.f with factor
        // 31. It then adds the map hash, multiplies by 31 and adds the settings hash. Example
        // start: year 10, month 3 gives (310+3)*31 = 9703.
        int hash = s0.x_2.f(s0.x_2.f(((this.year * 31) + this.month) * 31, 31, this.calendarCellItems), 31, this.weekNumberLabels);
        return ((this.yunoEventListMap.hashCode() + hash) * 31) + this.accountSettings.hashCode();
    }

    public final String toString() {
        // The labels use the constructor parameter names, not the field names, for example
        // calendarCellItemList for calendarCellItems.
        return "InteractiveCalendarMonthData(year=" + this.year + ", month=" + this.month + ", calendarCellItemList=" + this.calendarCellItems + ", weekNumberLabelList=" + this.weekNumberLabels + ", yunoEventListMap=" + this.yunoEventListMap + ", accountSettings=" + this.accountSettings + ")";
    }
}
