/*
 * Error variant of BaseUiState holding a single message, with value equality: two instances are
 * equal when Intrinsics.areEqual finds their messages equal, and it also counts two nulls as
 * equal.
 */
package app.ui.actions;

import message.UiMessage;
import message.MessageText;

public final class ErrorState extends BaseUiState {
    public final UiMessage message;

    /**
     * Accepts a MessageText and stores it in a UiMessage field.
     */
    public ErrorState(MessageText message) {
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorState)) {
            return false;
        }
        ErrorState that = (ErrorState) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UiMessage message = this.message;
        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "Error(message=" + this.message + ")";
    }
}
