/*
 * Packs two integers into a Re.l_2 as a three-argument function object whose last argument is the
 * continuation. invoke unboxes both numbers and makes a fresh instance with 3 for i and a case
 * index taken from this one. It stores the values in first and second and runs invokeSuspend at
 * once, which boxes them into a new Re.l_2.
 */
package app.calendar.sync;

public final class IntPairCoroutine extends Ug.i_2 implements bh.o_2 {
    // Which of the merged lambdas this instance stands for; every case builds the same pair
    public final int caseIndex;
    /**
     * first and second are written only on the fresh instance made in invoke. An instance built
     * straight from the constructor reads both as 0.
     */
    public int first;
    public int second;
    @Override
    public final Object invoke(Object o, Object o2, Object obj) {
        // Any Number is accepted: a Long or Double is cut down by intValue, so 3.9 becomes 3. A
        // value that is not a Number throws ClassCastException.
        int firstValue = ((Number)o).intValue();
        int secondValue = ((Number)o2).intValue();
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj;
        // Cases 0 to 4 copy this index to the new instance, but the default branch uses 5, so any
        // index above 4 or below 0 becomes 5 on the copy. Example: caseIndex 7 yields a new
        // instance with index 5.
        switch (caseIndex) {
            case 0: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 0, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 1: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 1, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 2: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 2, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 3: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 3, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            case 4: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 4, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
            default: {
                IntPairCoroutine coroutine = new IntPairCoroutine(3, 5, cont);
                coroutine.first = firstValue;
                coroutine.second = secondValue;
                return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                // new Integer always allocates, so the boxed parts are never the same objects
                // across calls; compare them with equals, not ==.
                return new Re.l_2(new Integer(first),new Integer(second));
            }
            case 1: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                return new Re.l_2(new Integer(first),new Integer(second));
            }
            case 2: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                return new Re.l_2(new Integer(first),new Integer(second));
            }
            case 3: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                return new Re.l_2(new Integer(first),new Integer(second));
            }
            case 4: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                return new Re.l_2(new Integer(first),new Integer(second));
            }
            default: {
                i4.d_2.T0(result);
                int first = this.first;
                int second = this.second;
                return new Re.l_2(new Integer(first),new Integer(second));
            }
        }
    }
    /**
     * Copies made by invoke always pass 3 for i. caseIndex is final, so an instance keeps its
     * branch for its whole life.
     */
    public IntPairCoroutine(int i, int caseIndex, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
        this.caseIndex = caseIndex;
    }
}
