/*
 * Holds one memoizing provider for each binding of the app's object graph. Each provider is backed
 * by a ServiceProvider that builds its object by case number: 0 to 50 go in the named fields, 51
 * to 72 in the assisted-factory array, and 73 in the JSON helper. dataManager and workerFactories
 * are the entry points that read from the graph.
 */
package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/*
 * The singleton component (Hilt's generated SingletonC, written by hand since no Hilt processor runs): one field
 * per binding that ServiceProvider reads, each a ServiceProvider(this, case) wrapped as Hilt does (DoubleCheck
 * for the singletons, SingleCheck for the assisted factories of cases 51-72), and the application module it
 * extends Jc.i_2 with. YunoCalendarApp builds it as the app's singleton component.
 */
public final class ServiceModule extends Jc.i_2 {
    /**
     * Every field is null until initialize runs in the constructor. The case number given to each
     * field's ServiceProvider follows field order, starting from 0 here.
     */
    public Provider localDataRepositoryProvider;
    public Provider localDataRepositoryImplProvider;
    public Provider provideAppContextProvider;
    public Provider userDataStoreProvider;
    public Provider appConfigurationsDataStoreProvider;
    public Provider viewPumpProvider;
    /**
     * Cases 6 and 7 are separate DoubleChecks, so each memoizes its own result. dataManager and
     * ComponentFactory both read case 7.
     */
    public Provider dataManagerProvider;
    public Provider dataManagerImplProvider;
    public Provider compositeDisposableProvider;
    public Provider roomCalendarDbHelperProvider;
    public Provider roomCalendarDaoProvider;
    public Provider appRoomDatabaseProvider;
    public Provider preferencesHelperProvider;
    public Provider okhttpClientProvider;
    public Provider gzJsonHelperProvider;
    public Provider gzJsonHelperImplProvider;
    public Provider jsonConfigProvider;
    public Provider gzJsonFileHelperProvider;
    public Provider calendarDataRepositoryProvider;
    public Provider calendarDataRepositoryImplProvider;
    public Provider accountSettingsRepositoryProvider;
    public Provider accountSettingsPreferencesRepositoryImplProvider;
    public Provider accountSettingsDataStoreProvider;
    public Provider miscellaneousJsonFileHelperProvider;
    public Provider apiRepositoryProvider;
    public Provider apiHeaderProvider;
    public Provider apiRequestBodyProvider;
    public Provider requiredRequestBodyProvider;
    public Provider apiEndpointHelperProvider;
    public Provider reminderSettingsRepositoryProvider;
    public Provider reminderSettingsPreferencesRepositoryImplProvider;
    public Provider reminderSettingsDataStoreProvider;
    public Provider customerSyncPointPreferencesRepositoryImplProvider;
    public Provider thirdPartyCalendarRepositoryImplProvider;
    public Provider providingBackgroundOkhttpClientProvider;
    public Provider regionDataRepositoryProvider;
    public Provider regionDataRepositoryImplProvider;
    public Provider userProfileDataRepositoryProvider;
    public Provider userProfileDataRepositoryImplProvider;
    public Provider calendarSettingsDataStoreProvider;
    public Provider installationRecordDataRepositoryProvider;
    public Provider installationRecordDataRepositoryImplProvider;
    public Provider installationRecordDataStoreProvider;
    public Provider paidExtraFunctionSubscriptionPlanRepositoryProvider;
    public Provider paidExtraFunctionSubscriptionPlanRepositoryImplProvider;
    public Provider iapCachedResultDataRepositoryImplProvider;
    public Provider iapCachedResultDataStoreProvider;
    public Provider appInstanceIdClientProvider;
    public Provider adsSettingsPreferencesDataStoreProvider;
    public Provider userCacheProvider;
    public Provider authSettingsPreferencesDataStoreProvider;
    /**
     * Case 73 comes after the assisted range, so a factory slot beyond case 72 would reuse its
     * number.
     */
    public Provider jsonHelperProvider;
    /**
     * The length of 22 fixes how many factories workerFactories can return.
     */
    public final Provider[] assistedFactoryProviders = new Provider[22];

    /** The data manager of the graph (case 7). */
    @Override
    public app.calendar.sync.AppDataManager dataManager() {
        // Each call returns the one memoized instance. The cast throws if case 7 builds something
        // other than an AppDataManager.
        return (app.calendar.sync.AppDataManager) dataManagerImplProvider.get();
    }

    /** The assisted factory of each worker, by the worker's class name (Hilt's worker factory map). */
    public final java.util.Map<String, androidx.hilt.work.WorkerAssistedFactory> workerFactories() {
        // A new map is built on every call, and the loop calls get on every slot, so the first
        // call creates all 22 factories.
        java.util.Map<String, androidx.hilt.work.WorkerAssistedFactory> factories = new java.util.HashMap<>();
        // Slots are visited in index order, so if two slots share a name, the higher slot's
        // factory is the one that stays in the map.
        for (Provider provider : assistedFactoryProviders) {
            Object factory = provider.get();
            // Any factory that is not a ComponentFactory is cast to SimpleFactory, so a factory of
            // a third kind makes these lines throw. Each kind resolves its id against its own name
            // table.
            String[] names = factory instanceof ComponentFactory ? ComponentFactory.WORKERS : SimpleFactory.WORKERS;
            // The id is read from the same concrete type that chose the name table. For example, a
            // ComponentFactory with id 4 maps to ComponentFactory.WORKERS[4].
            int id = factory instanceof ComponentFactory ? ((ComponentFactory) factory).id : ((SimpleFactory) factory).id;
            // Ids at or beyond the table's length are left out of the map.
            if (id < names.length) {
                factories.put(names[id], (androidx.hilt.work.WorkerAssistedFactory) factory);
            }
        }
        // Keys are fully qualified worker class names, which is what WorkManager passes when it
        // asks for a worker.
        return factories;
    }

    /**
     * initialize runs after the base constructor, so every provider field is set before the
     * component can be used.
     */
    public ServiceModule(xh.a_2 applicationContextModule) {
        super(applicationContextModule);
        initialize();
    }

    /**
     * Only the providers are created here. The wrappers call a ServiceProvider's get only on the
     * first request, so bindings that read other fields can be listed in any order.
     */
    private void initialize() {
        // DoubleCheck caches the first result under a lock, so each of these bindings yields one
        // instance for the life of the component, whichever thread asks first.
        this.localDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
        this.localDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
        this.provideAppContextProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
        this.userDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
        this.appConfigurationsDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
        this.viewPumpProvider = DoubleCheck.provider(new ServiceProvider(this, 5));
        this.dataManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 6));
        this.dataManagerImplProvider = DoubleCheck.provider(new ServiceProvider(this, 7));
        this.compositeDisposableProvider = DoubleCheck.provider(new ServiceProvider(this, 8));
        this.roomCalendarDbHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 9));
        this.roomCalendarDaoProvider = DoubleCheck.provider(new ServiceProvider(this, 10));
        this.appRoomDatabaseProvider = DoubleCheck.provider(new ServiceProvider(this, 11));
        this.preferencesHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 12));
        this.okhttpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 13));
        this.gzJsonHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 14));
        this.gzJsonHelperImplProvider = DoubleCheck.provider(new ServiceProvider(this, 15));
        this.jsonConfigProvider = DoubleCheck.provider(new ServiceProvider(this, 16));
        this.gzJsonFileHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 17));
        this.calendarDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 18));
        this.calendarDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 19));
        this.accountSettingsRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 20));
        this.accountSettingsPreferencesRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 21));
        this.accountSettingsDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 22));
        this.miscellaneousJsonFileHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 23));
        this.apiRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 24));
        this.apiHeaderProvider = DoubleCheck.provider(new ServiceProvider(this, 25));
        this.apiRequestBodyProvider = DoubleCheck.provider(new ServiceProvider(this, 26));
        this.requiredRequestBodyProvider = DoubleCheck.provider(new ServiceProvider(this, 27));
        this.apiEndpointHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 28));
        this.reminderSettingsRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 29));
        this.reminderSettingsPreferencesRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 30));
        this.reminderSettingsDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 31));
        this.customerSyncPointPreferencesRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 32));
        this.thirdPartyCalendarRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 33));
        this.providingBackgroundOkhttpClientProvider = DoubleCheck.provider(new ServiceProvider(this, 34));
        this.regionDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 35));
        this.regionDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 36));
        this.userProfileDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 37));
        this.userProfileDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 38));
        this.calendarSettingsDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 39));
        this.installationRecordDataRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 40));
        this.installationRecordDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 41));
        this.installationRecordDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 42));
        this.paidExtraFunctionSubscriptionPlanRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 43));
        this.paidExtraFunctionSubscriptionPlanRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 44));
        this.iapCachedResultDataRepositoryImplProvider = DoubleCheck.provider(new ServiceProvider(this, 45));
        this.iapCachedResultDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 46));
        this.appInstanceIdClientProvider = DoubleCheck.provider(new ServiceProvider(this, 47));
        this.adsSettingsPreferencesDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 48));
        this.userCacheProvider = DoubleCheck.provider(new ServiceProvider(this, 49));
        this.authSettingsPreferencesDataStoreProvider = DoubleCheck.provider(new ServiceProvider(this, 50));
        // This is set after case 50 and before the loop, and its case number skips the 51 to 72
        // range that the loop fills.
        this.jsonHelperProvider = DoubleCheck.provider(new ServiceProvider(this, 73));
        for (int i = 0; i < assistedFactoryProviders.length; i++) {
            // SingleCheck also caches, but it does not lock, so threads racing on a first get may
            // each build a factory before one is kept. Slot i gets case 51 + i, so slot 0 is case
            // 51 and slot 21 is case 72.
            assistedFactoryProviders[i] = SingleCheck.provider(new ServiceProvider(this, 51 + i));
        }
    }
}
