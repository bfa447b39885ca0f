/*
 * Keeps the state of AppDataManager.loadMonth across suspensions. It holds a day index and count,
 * an iterator over items, boolean flags, a label, two ranges and a Month. The resumed value goes
 * into asyncResult, because result is a separate Serializable slot. invokeSuspend then sets the
 * sign bit of stateFlags and calls loadMonth again through this$0 with this continuation.
 */
package app.calendar.sync;

import java.time.Month;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MonthLoadContinuation extends ContinuationImpl {
    public Object asyncResult;
    public Serializable current;
    public int dayIndex;
    public int dayCount;
    public Object element;
    public ch.u_2 firstRange;
    public Iterable iterable;
    public Iterator iterator;
    public boolean isHoliday;
    public boolean isSelected;
    public boolean isToday;
    public boolean isWeekend;
    public List items;
    public String label;
    public AppDataManager owner;
    public Serializable result;
    public ch.u_2 secondRange;
    public Serializable state;
    public int stateFlags;
    public Month type;
    public final AppDataManager this$0;

    public MonthLoadContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.this$0 = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.asyncResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.loadMonth(null, 0, false, false, false, false, this);
    }
}
