/*
 * Holds the suspended state of ActionOwner.shouldAskReminderSettings. result keeps the value it
 * resumes with, and label keeps the point to continue from.
 */
package app.ui.actions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AskReminderSettingsContinuation extends ContinuationImpl {
    public ActionOwner viewModel;
    public Object result;
    public int label;
    public final ActionOwner owner;

    /**
     * completion is the caller's continuation, which receives the final answer.
     */
    public AskReminderSettingsContinuation(ActionOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspending call
        label |= Integer.MIN_VALUE;
        // This object goes back into the call so the call can read the stored result and label.
        return owner.shouldAskReminderSettings(this);
    }
}
