/*
 * An Action whose run does nothing, for places that require an Action but need no work.
 */
package app.ui.actions;

import listeners.Action;

public final class EmptyCallback implements Action {
    @Override
    public final void run() {
    }
}
