package app.ui.actions;

public final class DismissLambda extends ch.n_2 implements bh.a_2 {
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
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 1: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 2: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 3: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 4: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 5: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 6: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 7: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 8: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 9: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 10: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 11: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 12: {
                callback = this.target;
                if(eh.a_2.D(callback)) {
                    callback.p();
                }
                return Og.A_2.a;
            }
            case 13: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 14: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            case 15: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
            default: {
                callback = this.target;
                callback.p();
                return Og.A_2.a;
            }
        }
    }
}
