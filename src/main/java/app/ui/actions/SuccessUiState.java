/*
 * A loaded UiState that wraps one YearActionsTabRowUiData. Its equality, hash and text all derive
 * from that data alone.
 */
package app.ui.actions;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessUiState implements UiState {
    public final YearActionsTabRowUiData data;

    public SuccessUiState(YearActionsTabRowUiData data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessUiState)) {
            return false;
        }
        SuccessUiState other = (SuccessUiState) obj;

        if (!Intrinsics.areEqual(this.data, other.data)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // data must be non-null or hashCode throws, even though equals accepts null through
        // Intrinsics.areEqual.
        int result = this.data.hashCode();

        return result;
    }

    @Override
    public final String toString() {
        return "Success("
                + "data=" + this.data + ")";
    }
}
