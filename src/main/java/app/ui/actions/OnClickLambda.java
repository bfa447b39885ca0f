/*
 * Zero-argument click handler: when eh.a_2.D(target) is true, it wraps target in a DismissLambda
 * and passes it to the captured view model's runAction; otherwise it does nothing and returns
 * Unit. caseId only picks the DismissLambda id: 0 to 3 keep the same id, 4 to 6 become 13 to 15,
 * and any other value becomes 16. All of those ids are unguarded in DismissLambda, so the D check
 * runs only here, at click time.
 */
package app.ui.actions;

public final class OnClickLambda extends ch.n_2 implements bh.a_2 {
    public final int caseId;
    public final R2.A_2 target;
    public final HomeViewModel owner;

    public OnClickLambda(int caseId, R2.A_2 callback, HomeViewModel viewModel) {
        super(0);
        this.caseId = caseId;
        this.target = callback;
        this.owner = viewModel;
    }

    @Override
    public final Object invoke() {
        DismissLambda dismissLambda;
        R2.A_2 callback;
        switch(this.caseId) {
            case 0: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    // A new DismissLambda is made on each click; the view model receives a lambda
                    // that calls target.p() when invoked, and p() is not called directly here.
                    dismissLambda = new DismissLambda(callback, 0);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    dismissLambda = new DismissLambda(callback, 1);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    dismissLambda = new DismissLambda(callback, 2);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    dismissLambda = new DismissLambda(callback, 3);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    // caseId 4 maps to DismissLambda 13, skipping the guarded ids 4 to 12.
                    dismissLambda = new DismissLambda(callback, 13);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    dismissLambda = new DismissLambda(callback, 14);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    dismissLambda = new DismissLambda(callback, 15);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    // 0x10 is 16, which DismissLambda handles in its default branch.
                    dismissLambda = new DismissLambda(callback, 0x10);
                    this.owner.runAction(dismissLambda);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
