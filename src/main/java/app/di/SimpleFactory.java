package app.di;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** The assisted factory of a worker that takes nothing of the component (Hilt's generated factory, written by hand). */
public final class SimpleFactory implements WorkerAssistedFactory<ListenableWorker> {
    /** The workers by index, in the order of their names. */
    static final String[] WORKERS = {
            "com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetResetLastUpdatedWorker",
    };

    public final int id;

    public SimpleFactory(int id) {
        this.id = id;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters parameters) {
        return make(WORKERS[id], appContext, parameters);
    }

    static ListenableWorker make(String workerClassName, Context appContext, WorkerParameters parameters) {
        try {
            return Class.forName(workerClassName).asSubclass(ListenableWorker.class)
                    .getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, parameters);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create worker " + workerClassName, e);
        }
    }
}
