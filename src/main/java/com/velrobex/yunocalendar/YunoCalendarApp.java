package com.velrobex.yunocalendar;

import android.app.Application;
import android.content.Context;
import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.lang.reflect.Field;

/*
 * The Application class (Hilt's @HiltAndroidApp application and its generated Hilt_ base, written by hand):
 * a GeneratedComponentManager whose component is the singleton component, built once from the application
 * context. Hilt activities reach their components through it.
 * It is WorkManager's Configuration.Provider (Hilt's HiltWorkerFactory, written by hand): its worker factory makes
 * each worker through the graph's assisted factory of that worker (app.di.ComponentFactory/SimpleFactory); a worker
 * without one is made through its (Context, WorkerParameters) constructor with its @Inject data manager filled,
 * and also CheckReminderWorker's data manager, which carries no @Inject but is read from the start.
 */
public class YunoCalendarApp extends Application implements zf.b_2, Configuration.Provider {
    private final Object componentLock = new Object();
    private volatile Jc.i_2 component;

    @Override
    public final Object c() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new app.di.ServiceModule(new xh.a_2(this));
                }
            }
        }
        return component;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        c();
        // the sign-in helper's init(): its user cache from the graph, Firebase Auth and the Google sign-in client
        app.billing.IapHelper.INSTANCE.setBillingClient(new app.auth.BillingHelper(
                (app.billing.UserCache) ((app.di.ServiceModule) c()).userCacheProvider.get(),
                com.google.firebase.auth.FirebaseAuth.getInstance(),
                new com.google.android.gms.auth.api.signin.GoogleSignInClient()));
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(new AppWorkerFactory((Jc.i_2) c())).build();
    }

    /** Makes the app's workers and fills their fields from the singleton component. */
    static final class AppWorkerFactory extends WorkerFactory {
        private final Jc.i_2 component;

        AppWorkerFactory(Jc.i_2 component) {
            this.component = component;
        }

        @Override
        public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
            if (component instanceof app.di.ServiceModule) {
                androidx.hilt.work.WorkerAssistedFactory factory = ((app.di.ServiceModule) component).workerFactories().get(workerClassName);
                if (factory != null) {
                    return factory.create(appContext, workerParameters);
                }
            }
            try {
                ListenableWorker worker = Class.forName(workerClassName).asSubclass(ListenableWorker.class)
                        .getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, workerParameters);
                for (Class<?> type = worker.getClass(); type != ListenableWorker.class; type = type.getSuperclass()) {
                    for (Field field : type.getDeclaredFields()) {
                        boolean injected = field.isAnnotationPresent(javax.inject.Inject.class)
                                || worker instanceof com.velrobex.yunocalendar.job.CheckReminderWorker;
                        if (injected && field.getType() == app.calendar.sync.DataManager.class) {
                            field.setAccessible(true);
                            field.set(worker, component.dataManager());
                        }
                    }
                }
                return worker;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create worker " + workerClassName, e);
            }
        }
    }
}
