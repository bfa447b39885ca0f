/*
 * Turns a possibly null CalMonth into a result: invoke binds the month to a fresh instance through
 * create and runs invokeSuspend at once. A present month is wrapped by LongWeekendMapper.success,
 * while null gives LongWeekendMapper.error carrying the err_month_not_found string read through
 * the owner's context.
 */
package app.calendar.sync;

import com.velrobex.calendardatamodel.model.CalMonth;
import com.velrobex.yunocalendar.R;

public final class CalMonthResultCoroutine extends Ug.i_2 implements bh.n_2 {
    public Object calMonth;
    public final AppDataManager owner;

    public CalMonthResultCoroutine(AppDataManager owner, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CalMonthResultCoroutine coroutine = new CalMonthResultCoroutine(this.owner, continuation);
        // The month goes on the new instance, not on this one, so each call works on its own bound
        // input.
        coroutine.calMonth = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        return ((CalMonthResultCoroutine) create((CalMonth) o1, (kotlin.coroutines.Continuation) o2))
            .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i4.d_2.T0(result);
        CalMonth calMonth = (CalMonth) this.calMonth;
        if(calMonth != null) {
            return LongWeekendMapper.success(calMonth);
        }
        return LongWeekendMapper.error(new Exception(owner.context.getString(R.string.err_month_not_found)));
    }
}
