/*
 * Immutable pairing of a page list and a selected index. Equality covers both fields, and the hash
 * combines them with a multiplier of 31.
 */
package app.ui.actions;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class YearActionsTabRowUiData {
    public final List pageList;
    public final int selectedIndex;

    public YearActionsTabRowUiData(ArrayList pageList, int selectedIndex) {
        this.pageList = pageList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YearActionsTabRowUiData)) {
            return false;
        }
        YearActionsTabRowUiData other = (YearActionsTabRowUiData) obj;
        if (!Intrinsics.areEqual(this.pageList, other.pageList)) {
            return false;
        }
        return this.selectedIndex == other.selectedIndex;
    }

    @Override
    public final int hashCode() {
        int result = this.pageList.hashCode();
        // For example, a list hash of 10 with index 2 gives 10 * 31 + 2 = 312.
        result = result * 31 + this.selectedIndex;
        return result;
    }

    @Override
    public final String toString() {
        // The text label differs from the class name, so logs show
        // YearActionsPageScrollableTabRowUiData.
        return "YearActionsPageScrollableTabRowUiData("
                + "pageList=" + this.pageList + ", "
                + "selectedIndex=" + this.selectedIndex + ")";
    }
}
