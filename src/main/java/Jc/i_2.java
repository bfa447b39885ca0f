package Jc;

/*
 * The singleton component (Hilt's generated SingletonC, written by hand since no Hilt processor runs).
 * application = the ApplicationContextModule; b = this component, as generated code names it. It builds the
 * activity-retained components (xf.c_2). Its providers are app/di/ServiceProvider's cases, held by ServiceModule,
 * which stays in pending/ with ServiceProvider until the classes they build exist.
 */
public class i_2 implements dagger.hilt.internal.GeneratedComponent, xf.c_2 {
    public final xh.a_2 application;
    public final i_2 b = this;

    public i_2(xh.a_2 applicationContextModule) {
        this.application = applicationContextModule;
    }

    private app.calendar.sync.AppDataManager dataManager;

    /** The data manager (ServiceProvider's case 7), made once. */
    public synchronized app.calendar.sync.AppDataManager dataManager() {
        if (dataManager == null) {
            dataManager = AppDataManagerProvider.create(application.a);
        }
        return dataManager;
    }

    @Override
    public final Object a() {
        return new c_2(this);
    }
}
