/*
 * Keeps the state of AppDataManager.buildCells across a suspension, including the cell list, its
 * iterator, the current CalCell with its boolean flags, and three maps. invokeSuspend records the
 * resumed value in result and sets the sign bit of stateFlags so the callee resumes this object.
 * It then calls the static buildCells with home and this continuation.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.CalCell;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CellsContinuation extends ContinuationImpl {
    public ArrayList cells;
    public CalCell cell;
    public boolean hasEvents;
    public final AppDataManager home;
    public Iterator iterator;
    public boolean isCurrentMonth;
    public boolean isSelected;
    public boolean isWeekend;
    public AppDataManager owner;
    public Map first;
    public Object result;
    public Map second;
    public Ni.w_2 state;
    public int stateFlags;
    public Map third;

    public CellsContinuation(AppDataManager appDataManager, Continuation continuation) {
        super(continuation);
        this.home = appDataManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return AppDataManager.buildCells(this.home, null, null, null, null, null, this);
    }
}
