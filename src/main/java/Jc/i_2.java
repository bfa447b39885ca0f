package Jc;

/*
 * The singleton component (Hilt's generated SingletonC, written by hand since no Hilt processor runs).
 * application = the ApplicationContextModule; b = this component, as generated code names it. It builds the
 * activity-retained components (xf.c_2). Its providers are app/di/ServiceProvider's cases, held by its one
 * subclass, app.di.ServiceModule.
 */
public abstract class i_2 implements dagger.hilt.internal.GeneratedComponent, xf.c_2 {
    public final xh.a_2 application;
    public final i_2 b = this;

    public i_2(xh.a_2 applicationContextModule) {
        this.application = applicationContextModule;
    }

    /** The data manager (ServiceProvider's case 7), made once. */
    public abstract app.calendar.sync.AppDataManager dataManager();

    @Override
    public final Object a() {
        return new c_2(this);
    }
}
