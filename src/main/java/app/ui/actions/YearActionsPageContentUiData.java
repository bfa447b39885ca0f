/*
 * Immutable holder for a year list, an item list and the current page index, with equality over
 * all three fields. equals compares yearList, then itemsList, each with the null-safe
 * Intrinsics.areEqual, and then currentPage.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.List;

public final class YearActionsPageContentUiData {
    public final List itemsList;
    public final List yearList;
    public final int currentPage;


    /**
     * The arguments arrive as yearList then itemsList, the reverse of the field declaration order;
     * both lists are stored as given, with no copy made here.
     */
    public YearActionsPageContentUiData(ArrayList yearList, ArrayList itemsList, int currentPage) {
        super();
        this.yearList = yearList;
        this.itemsList = itemsList;
        this.currentPage = currentPage;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof YearActionsPageContentUiData)) {
            return false;
        }
        YearActionsPageContentUiData that = (YearActionsPageContentUiData) other;
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.yearList, that.yearList)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(this.itemsList, that.itemsList)) {
            return false;
        }
        return this.currentPage == that.currentPage;
    }

    @Override
    public int hashCode() {
        // The hash starts from yearList.hashCode() * 31, so yearList must be non-null here;
        // s0.x_2.f folds in itemsList, and currentPage is added last.
        return s0.x_2.f(this.yearList.hashCode() * 0x1F, 0x1F, this.itemsList) + this.currentPage;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("YearActionsPageContentUiData(yearList=");
        builder.append(this.yearList);
        builder.append(", itemsList=");
        builder.append(this.itemsList);
        builder.append(", currentPage=");
        builder.append(this.currentPage);
        builder.append(")");
        return builder.toString();
    }
}
