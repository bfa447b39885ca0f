/*
 * Gathers two lists and a boolean into a Re.m_2. b takes them plus a continuation and binds them
 * to a fresh instance made with 4 for i. It then runs invokeSuspend, which returns the three
 * values in argument order.
 */
package app.calendar.sync;

import java.util.List;

public final class ListTripleCoroutine extends Ug.i_2 implements bh.p_2 {
    public List firstList;
    public List secondList;
    public boolean flag;

    @Override
    public final Object b(Object o, Object o2, Object o3, Object obj) {
        Object first = (Object)o;
        Object second = (Object)o2;
        // The third argument must be a non-null Boolean, because null throws NullPointerException
        // on unboxing. invokeSuspend boxes it again.
        boolean flagValue = (boolean)((Boolean)o3).booleanValue();
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        ListTripleCoroutine coroutine = new ListTripleCoroutine(4, continuation);
        coroutine.firstList = (List) first;
        coroutine.secondList = (List) second;
        coroutine.flag = flagValue;
        return coroutine.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        List firstList = (List) this.firstList;
        List secondList = (List) this.secondList;
        final Boolean flag = this.flag;
        return new Re.m_2(firstList, secondList, flag);
    }

    public ListTripleCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
