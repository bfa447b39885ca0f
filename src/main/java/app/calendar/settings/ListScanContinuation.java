/*
 * Resumption state for CalendarAccountRepository.scanList. It keeps the owning repository, the
 * resume value, a step label and public iteration fields, and re-enters scanList with itself on
 * resume.
 */
package app.calendar.settings;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ListScanContinuation extends ContinuationImpl {

    public Iterable items;
    public CalendarAccountRepository source;
    public Iterator iterator;
    public String key;

    public Object result;
    public int label;
    public final CalendarAccountRepository owner;

    public ListScanContinuation(CalendarAccountRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object resultValue) {
        this.result = resultValue;
        // OR-ing in Integer.MIN_VALUE marks the label as resumed while keeping the step in the low
        // bits. For example, step 1 becomes 0x80000001. scanList can then continue with this
        // object under the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return owner.scanList(this);
    }
}
