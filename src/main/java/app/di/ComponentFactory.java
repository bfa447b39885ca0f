/*
 * Builds a worker from its index into WORKERS. It then walks the worker's class chain and, by
 * reflection, writes the module's data manager and calendar data repository into matching fields.
 * ServiceModule.workerFactories keys each factory by the name at its id, so the id and the name
 * must agree.
 */
package app.di;

import android.content.Context;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import java.lang.reflect.Field;

/**
 * The assisted factory of a worker that takes the singleton component's objects (Hilt's generated
 * WorkerAssistedFactory, written by hand): it makes the worker and fills its injected fields, and the data manager
 * of CheckReminderWorker, which reads one without an @Inject.
 */
public final class ComponentFactory implements WorkerAssistedFactory<ListenableWorker> {
    /** The workers by index, in the order of their names. */
    static final String[] WORKERS = {
            "com.velrobex.yunocalendar.job.CheckAndDownloadUserProfileWorker",
            "com.velrobex.yunocalendar.job.CheckAndUploadAccountSettingsWorker",
            "com.velrobex.yunocalendar.job.CheckCalendarDataVersionWorker",
            "com.velrobex.yunocalendar.job.CheckInAppPurchaseWorker",
            "com.velrobex.yunocalendar.job.CheckReminderWorker",
            "com.velrobex.yunocalendar.job.SaveCalendarDataToDbWorker",
            "com.velrobex.yunocalendar.job.SubscribePushNotificationGeneralTopicWorker",
            "com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker",
            "com.velrobex.yunocalendar.job.SyncCalendarNotesAndBirthdayWorker",
            "com.velrobex.yunocalendar.job.UpdateAdsLoadingParameterWorker",
            "com.velrobex.yunocalendar.job.UploadPushNotificationTokenWorker",
            "com.velrobex.yunocalendar.job.UploadUserOrderIdWorker",
            "com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetWorker",
    };

    public final ServiceProvider provider;
    public final int id;

    public ComponentFactory(ServiceProvider provider, int id) {
        this.provider = provider;
        this.id = id;
    }

    @Override
    public ListenableWorker create(Context appContext, WorkerParameters parameters) {
        // id must lie within WORKERS, or the array read throws. For example, id 4 builds
        // CheckReminderWorker.
        ListenableWorker worker = SimpleFactory.make(WORKERS[id], appContext, parameters);
        try {
            // The walk goes from the worker's own class up to ListenableWorker but does not
            // include it, so fields declared in superclasses in between are filled as well.
            for (Class<?> type = worker.getClass(); type != ListenableWorker.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    Object value = null;
                    // Field types are compared exactly, so a field declared as a supertype or an
                    // interface is skipped. The data manager also goes into fields without
                    // @Inject, but only in the class whose name equals WORKERS[4].
                    if (field.getType() == app.calendar.sync.DataManager.class
                            && (field.isAnnotationPresent(javax.inject.Inject.class) || type.getName().equals(WORKERS[4]))) {
                        value = provider.module.dataManagerImplProvider.get();
                    } else if (field.getType() == calendar.data.repository.CalendarDataRepository.class
                            && field.isAnnotationPresent(javax.inject.Inject.class)) {
                        value = provider.module.calendarDataRepositoryImplProvider.get();
                    }
                    // Fields of any other type, or fields that match no rule, keep whatever value
                    // the worker's own construction gave them.
                    if (value != null) {
                        // This is needed because the fields may be private; without it, set throws
                        // IllegalAccessException.
                        field.setAccessible(true);
                        field.set(worker, value);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            // The exception is rethrown unchecked because create cannot declare the checked
            // exception.
            throw new IllegalStateException(e);
        }
        return worker;
    }
}
