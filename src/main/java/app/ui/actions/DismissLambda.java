/*
 * Zero-argument callable that calls p() on the captured R2.A_2 target and returns Unit. caseId
 * only decides whether a guard runs first: cases 4 to 12 call p() only when eh.a_2.D(target) is
 * true, while 0 to 3, 13 to 15 and any other value call it unconditionally. OnClickLambda creates
 * these only with ids 0 to 3, 13 to 15 and 16, all unguarded, because it checks eh.a_2.D itself
 * before creating them.
 */
package app.ui.actions;

public final class DismissLambda extends ch.n_2 implements bh.a_2 {
    /**
     * Set by the caller. Values above 15 and negative values fall to the default branch, which
     * behaves like case 0.
     */
    public final int caseId;
    public final R2.A_2 target;

    public DismissLambda(R2.A_2 callback, int caseId) {
        super(0);
        this.caseId = caseId;
        this.target = callback;
    }

    @Override
    public final Object invoke() {
        R2.A_2 callback;
        switch(this.caseId) {
            case 0: {
                // p() runs on every invocation without a guard, so invoking the same lambda twice
                // calls p() twice.
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                callback = this.target;
                // eh.a_2.D is checked when the lambda runs, not when it is built, so the guard
                // sees the target's state at call time.
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // OnClickLambda's default branch reaches this with id 16.
                callback = this.target;
                callback.p();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
