/*
 * Supplies the app's dependency graph through one provider class whose instances are told apart
 * only by an integer index. Each get() call switches on that index and does one of three things:
 * forwards to another provider held by the shared ServiceModule, builds an object from values
 * pulled out of the module's other providers, or returns a factory object. The only state it uses
 * is the ServiceModule, and objects are wired together by reading sibling providers from it. A
 * dependency is therefore created when get() asks for it, in the order the constructor arguments
 * are read.
 */
package app.di;

import ads.consent.AdsSettingsDataStores;
import ads.consent.InterstitialAdsGate;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import app.billing.AuthSettingsDataStores;
import app.billing.UserCache;

import app.calendar.settings.AccountSettingsRepository;
import app.calendar.settings.CalendarAccountRepository;
import app.calendar.settings.CalendarRegionRepository;
import app.calendar.settings.DataStoreDelegates;
import app.calendar.settings.InstallationRecordRepository;
import app.calendar.settings.PreferenceStore;
import app.calendar.settings.ReminderSettingsRepository;
import app.calendar.settings.SyncDependencies;
import app.calendar.settings.SyncManager;
import app.calendar.settings.SyncMarker;
import app.calendar.settings.ThirdPartyCalendarRepositoryImpl;

import app.calendar.sync.AppDataManager;

import app.helper.JsonHelper;

import app.iap.IapCachedResultDataStores;
import app.iap.IapCachedResultRepository;

import app.remote.api.ApiRepository;
import app.remote.api.ApiRepositoryImpl;

import app.security.SecureStorage;

import app.util.RequestInfoUtils;

import calendar.data.dao.CalendarDao;
import calendar.data.dao.RoomCalendarDao;

import calendar.data.repository.CalendarDataRepository;

import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase;
import com.velrobex.yunocalendar.revamp.data.local.prefs.model.InstallationRecordSerializerKt;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiEndpointHelper;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiHeader;
import com.velrobex.yunocalendar.revamp.data.remote.model.ApiRequestBody;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfileSerializerKt;

import data.files.GzJsonFileHelper;
import data.files.GzJsonFileHelperImpl;
import data.files.MiscellaneousJsonFileHelper;
import data.files.MiscellaneousJsonFileHelperImpl;

import data.json.GzJsonHelper;

import data.json.config.JsonConfigBuilder;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One instance exists per binding, and the index alone selects which object get() produces, so the
 * same class serves every binding in the module.
 */
public final class ServiceProvider implements Af.c_2 {
    /**
     * Shared graph whose provider fields each case reads to obtain its dependencies; every
     * ServiceProvider built for the module refers to this same object.
     */
    public final ServiceModule module;
    /**
     * Selects the switch case in get(); valid values run from 0 through 73.
     */
    public final int index;

    /**
     * The index is not checked here; a value outside 0 to 73 only fails later, when get() reaches
     * the default case.
     */
    public ServiceProvider(ServiceModule serviceModule, int i) {
        this.module = serviceModule;
        this.index = i;
    }

    /**
     * get() keeps no result of its own, so each call runs the chosen case again and the
     * constructor cases build a new object every time.
     */
    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                // Forwarding case: the result is whatever the module's other provider returns,
                // cast to the type this binding exposes.
                CalendarRegionRepository repository = (CalendarRegionRepository) this.module.localDataRepositoryImplProvider.get();
                return repository;
            }
            case 1: {
                // The two store arguments come from two different module providers and go in the
                // order user data, then app configurations.
                Context context = (Context) this.module.provideAppContextProvider.get();
                b2.h_2 userDataStore = (b2.h_2) this.module.userDataStoreProvider.get();
                b2.h_2 appConfigurationsDataStore = (b2.h_2) this.module.appConfigurationsDataStoreProvider.get();
                return new CalendarRegionRepository(context, userDataStore, appConfigurationsDataStore);
            }
            case 2: {
                // requireNonNull makes a null application fail here with a NullPointerException
                // instead of later inside whatever receives it.
                Application application = xh.b_2.b(this.module.application.a);
                Objects.requireNonNull(application);
                return application;
            }
            case 3: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Each delegate is paired with a fixed slot of DataStoreDelegates.properties:
                // account settings use 0, reminder settings 1, user data 2 and app configurations
                // 3, so any change to that array must keep these indexes in step.
                return (b2.h_2) DataStoreDelegates.userDataDelegate.c(context, DataStoreDelegates.properties[2]);
            }
            case 4: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                return (b2.h_2) DataStoreDelegates.appConfigurationsDelegate.c(context, DataStoreDelegates.properties[3]);
            }
            case 5: {
                // The list holds a single CalligraphyInterceptor that applies the configured
                // default font. It is converted by Pg.q_2.E2 before being handed to the returned
                // object along with two true flags.
                ArrayList interceptors = new ArrayList<>();
                CalligraphyConfig config = new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/product-sans/Product-Sans-Regular.ttf").setFontAttrId(2130969181)
                        .build();
                interceptors.add(new CalligraphyInterceptor(config));
                List interceptorList = Pg.q_2.E2(interceptors);
                return new Hf.g_2(interceptorList, true, true);
            }
            case 6: {
                // Forwarding case; AppDataManager is built by case 7 from the module's providers.
                AppDataManager dataManager = (AppDataManager) this.module.dataManagerImplProvider.get();
                return dataManager;
            }
            case 7: {
                // Reads 21 dependencies and passes them positionally, in exactly the constructor's
                // parameter order. The module field names do not always match the type read from
                // them (okhttpClientProvider yields ua.l_2, appInstanceIdClientProvider yields
                // InterstitialAdsGate). The cast is what fixes each type, and a mismatch shows up
                // here as a ClassCastException.
                Context context = (Context) this.module.provideAppContextProvider.get();
                Bi.F_2 scope = (Bi.F_2) this.module.compositeDisposableProvider.get();
                CalendarDao calendarDao = (CalendarDao) this.module.roomCalendarDbHelperProvider.get();
                PreferenceStore preferenceStore = (PreferenceStore) this.module.preferencesHelperProvider.get();
                ua.l_2 gson = (ua.l_2) this.module.okhttpClientProvider.get();
                GzJsonHelper gzJsonHelper = (GzJsonHelper) this.module.gzJsonHelperProvider.get();
                Zi.c_2 json = (Zi.c_2) this.module.jsonConfigProvider.get();
                GzJsonFileHelper gzJsonFileHelper = (GzJsonFileHelper) this.module.gzJsonFileHelperProvider.get();
                CalendarDataRepository calendarDataRepository = (CalendarDataRepository) this.module.calendarDataRepositoryProvider.get();
                MiscellaneousJsonFileHelper miscellaneousJsonFileHelper = (MiscellaneousJsonFileHelper) this.module.miscellaneousJsonFileHelperProvider.get();
                ApiRepository apiRepository = (ApiRepository) this.module.apiRepositoryProvider.get();
                AccountSettingsRepository accountSettingsRepository = (AccountSettingsRepository) this.module.accountSettingsRepositoryProvider.get();
                ReminderSettingsRepository reminderSettingsRepository = (ReminderSettingsRepository) this.module.reminderSettingsRepositoryProvider.get();
                SyncMarker syncMarker = (SyncMarker) this.module.customerSyncPointPreferencesRepositoryImplProvider.get();
                SyncDependencies syncDependencies = (SyncDependencies) this.module.regionDataRepositoryProvider.get();
                CalendarRegionRepository calendarRegionRepository = (CalendarRegionRepository) this.module.localDataRepositoryProvider.get();
                SyncManager syncManager = (SyncManager) this.module.userProfileDataRepositoryProvider.get();
                InstallationRecordRepository installationRecordRepository = (InstallationRecordRepository) this.module.installationRecordDataRepositoryProvider.get();
                CalendarAccountRepository calendarAccountRepository = (CalendarAccountRepository) this.module.paidExtraFunctionSubscriptionPlanRepositoryProvider.get();
                InterstitialAdsGate interstitialAdsGate = (InterstitialAdsGate) this.module.appInstanceIdClientProvider.get();
                IapCachedResultRepository iapCachedResultRepository = (IapCachedResultRepository) this.module.iapCachedResultDataRepositoryImplProvider.get();
                return new AppDataManager(context, scope, calendarDao, preferenceStore, gson, gzJsonHelper, json,
                        gzJsonFileHelper, calendarDataRepository, miscellaneousJsonFileHelper, apiRepository,
                        accountSettingsRepository, reminderSettingsRepository, syncMarker, syncDependencies,
                        calendarRegionRepository, syncManager, installationRecordRepository, calendarAccountRepository,
                        interstitialAdsGate, iapCachedResultRepository);
            }
            case 8: {
                // The dispatcher is null-checked and then combined with the value from Bi.I_2.e(),
                // and the combined result is wrapped by Bi.I_2.b before it is returned.
                Ii.e_2 dispatcher = Bi.Q_2.a;
                Objects.requireNonNull(dispatcher);
                return Bi.I_2.b(e5.a_2.S(Bi.I_2.e(), dispatcher));
            }
            case 9: {
                // Forwarding case for the DAO built in case 10.
                RoomCalendarDao roomCalendarDao = (RoomCalendarDao) this.module.roomCalendarDaoProvider.get();
                return roomCalendarDao;
            }
            case 10: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // The DAO gets both the application context and the database object read from
                // appRoomDatabaseProvider.
                AppRoomDatabase database = (AppRoomDatabase) this.module.appRoomDatabaseProvider.get();
                return new RoomCalendarDao(context, database);
            }
            case 11: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                Objects.requireNonNull(context);
                // The context is null-checked first because the builder call needs it to locate
                // the database file named here.
                e3.r_2 builder = e3.g_2.b(context, AppRoomDatabase.class, "com.velrobex.netherlandscalendar.db");
                // Migrations are registered one after another in first, second, third order on the
                // same builder before build is called.
                builder.a(AppRoomDatabase.FIRST_MIGRATION);
                builder.a(AppRoomDatabase.SECOND_MIGRATION);
                builder.a(AppRoomDatabase.THIRD_MIGRATION);
                // schema versions registered on the builder's version set
                int[] versions = {0, 1};
                // The loop bound is the literal 2, not versions.length, so adding or removing an
                // entry in versions also requires changing this bound. For example, a third entry
                // would be skipped, and a single entry would throw ArrayIndexOutOfBoundsException.
                for (int i = 0; i < 2; i++) {
                    int version = versions[i];
                    builder.p_3.add(version);
                }
                // build is called only after every migration and version has been registered,
                // since anything added later would not reach the returned database.
                return (AppRoomDatabase) builder.b();
            }
            case 12: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // PreferenceStore takes the ua.l_2 from okhttpClientProvider, the same provider
                // that cases 7 and 15 read.
                ua.l_2 gson = (ua.l_2) this.module.okhttpClientProvider.get();
                return new PreferenceStore(context, gson);
            }
            case 13: {
                ua.m_2 gsonBuilder = new ua.m_2();
                // The builder's field a is cloned, the clone's flag a is set to true, and the
                // clone is stored back before gsonBuilder.a() produces the result.
                wa.f_2 excluder = gsonBuilder.a.clone();
                excluder.a = true;
                gsonBuilder.a = excluder;
                return gsonBuilder.a();
            }
            case 14: {
                // Forwarding case for the GzJsonHelper built in case 15.
                GzJsonHelper gzJsonHelper = (GzJsonHelper) this.module.gzJsonHelperImplProvider.get();
                return gzJsonHelper;
            }
            case 15: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                ua.l_2 gson = (ua.l_2) this.module.okhttpClientProvider.get();
                Zi.c_2 json = (Zi.c_2) this.module.jsonConfigProvider.get();
                // Argument order is context, the ua.l_2 from okhttpClientProvider, then the Zi.c_2
                // from jsonConfigProvider.
                return new GzJsonHelper(context, gson, json);
            }
            case 16:
                // The object built from JsonConfigBuilder.INSTANCE is returned uncast, and readers
                // of jsonConfigProvider cast it to Zi.c_2 themselves.
                return android.support.v4.media.session.a_2.j(JsonConfigBuilder.INSTANCE);
            case 17: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Needs only the application context, with no other module dependency.
                return new GzJsonFileHelperImpl(context);
            }
            case 18: {
                // Forwarding case for the repository built in case 19.
                CalendarDataRepository calendarDataRepository = (CalendarDataRepository) this.module.calendarDataRepositoryImplProvider.get();
                return calendarDataRepository;
            }
            case 19: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                CalendarDao calendarDao = (CalendarDao) this.module.roomCalendarDbHelperProvider.get();
                GzJsonHelper gzJsonHelper = (GzJsonHelper) this.module.gzJsonHelperProvider.get();
                CalendarRegionRepository calendarRegionRepository = (CalendarRegionRepository) this.module.localDataRepositoryProvider.get();
                AccountSettingsRepository accountSettingsRepository = (AccountSettingsRepository) this.module.accountSettingsRepositoryProvider.get();
                // Of the five dependencies, two (CalendarRegionRepository and
                // AccountSettingsRepository) come through forwarding providers, not directly from
                // the implementation providers.
                return new CalendarDataRepository(context, calendarDao, gzJsonHelper, calendarRegionRepository, accountSettingsRepository);
            }
            case 20: {
                // Forwarding case for the account settings repository built in case 21.
                AccountSettingsRepository accountSettingsRepository = (AccountSettingsRepository) this.module.accountSettingsPreferencesRepositoryImplProvider.get();
                return accountSettingsRepository;
            }
            case 21: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                b2.h_2 accountSettingsDataStore = (b2.h_2) this.module.accountSettingsDataStoreProvider.get();
                // The repository gets the context plus the store from
                // accountSettingsDataStoreProvider.
                return new AccountSettingsRepository(context, accountSettingsDataStore);
            }
            case 22: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                jh.u_2[] properties = DataStoreDelegates.properties;
                // Slot 0 of the shared properties array belongs to the account settings delegate.
                jh.u_2 property = DataStoreDelegates.properties[0];
                return (b2.h_2) DataStoreDelegates.accountSettingsDelegate.c(context, property);
            }
            case 23: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Like case 17, this helper is built from the context alone.
                return new MiscellaneousJsonFileHelperImpl(context);
            }
            case 24: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                ApiHeader header = (ApiHeader) this.module.apiHeaderProvider.get();
                ApiRequestBody body = (ApiRequestBody) this.module.apiRequestBodyProvider.get();
                ApiEndpointHelper helper = (ApiEndpointHelper) this.module.apiEndpointHelperProvider.get();
                // The API repository combines the header, request body and endpoint helper read
                // from three separate module providers, in that argument order.
                return new ApiRepositoryImpl(context, header, body, helper);
            }
            case 25: {
                PreferenceStore preferenceStore = (PreferenceStore) this.module.preferencesHelperProvider.get();
                // The context used for reading comes from the PreferenceStore, not from
                // provideAppContextProvider.
                Context context = preferenceStore.context;
                String storedValue;
                // Android N and later read from device-protected storage
                if (Build.VERSION.SDK_INT >= 24) {
                    storedValue = SecureStorage.getString(context.createDeviceProtectedStorageContext(), "aPJWpHdWF6bL2N8u");
                    // A missing stored value makes get() throw a NullPointerException, so no
                    // header is created without it.
                    Objects.requireNonNull(storedValue);
                } else {
                    storedValue = SecureStorage.getString(context, "aPJWpHdWF6bL2N8u");
                    Objects.requireNonNull(storedValue);
                }
                // The header wraps the single value read under this key.
                return new ApiHeader(storedValue);
            }
            case 26: {
                // The body wraps the required part built in case 27 and read through
                // requiredRequestBodyProvider.
                ApiRequestBody.RequiredRequestBody body = (ApiRequestBody.RequiredRequestBody) this.module.requiredRequestBodyProvider.get();
                return new ApiRequestBody(body);
            }
            case 27: {
                PreferenceStore preferenceStore = (PreferenceStore) this.module.preferencesHelperProvider.get();
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Client info is derived from the module's application context, while the stored
                // value below is read through the PreferenceStore's own context.
                String clientInfo = RequestInfoUtils.getClientInfo(context);
                Context storeContext = preferenceStore.context;
                String storedValue;
                // Same API-24 split and same key as case 25, so the header and the request body
                // carry the same stored value.
                if (Build.VERSION.SDK_INT >= 24) {
                    storedValue = SecureStorage.getString(storeContext.createDeviceProtectedStorageContext(), "aPJWpHdWF6bL2N8u");
                    Objects.requireNonNull(storedValue);
                } else {
                    storedValue = SecureStorage.getString(storeContext, "aPJWpHdWF6bL2N8u");
                    Objects.requireNonNull(storedValue);
                }
                // Arguments go client info first, then the stored value.
                return new ApiRequestBody.RequiredRequestBody(clientInfo, storedValue);
            }
            case 28:
                // The base URL is fixed at build time by BuildConfig, and a constant second
                // argument goes with it.
                return new ApiEndpointHelper(com.velrobex.yunocalendar.BuildConfig.API_BASE_URL, "netherlands-general-be");
            case 29: {
                // Forwarding case for the repository built in case 30.
                ReminderSettingsRepository reminderSettingsRepository = (ReminderSettingsRepository) this.module.reminderSettingsPreferencesRepositoryImplProvider.get();
                return reminderSettingsRepository;
            }
            case 30: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                b2.h_2 reminderSettingsDataStore = (b2.h_2) this.module.reminderSettingsDataStoreProvider.get();
                // Mirrors case 21, but uses the reminder settings store.
                return new ReminderSettingsRepository(context, reminderSettingsDataStore);
            }
            case 31: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                jh.u_2[] properties = DataStoreDelegates.properties;
                // Slot 1 of the shared properties array belongs to the reminder settings delegate.
                jh.u_2 property = DataStoreDelegates.properties[1];
                return (b2.h_2) DataStoreDelegates.reminderSettingsDelegate.c(context, property);
            }
            case 32: {
                // Forwarding case for the repository built in case 33.
                ThirdPartyCalendarRepositoryImpl repository = (ThirdPartyCalendarRepositoryImpl) this.module.thirdPartyCalendarRepositoryImplProvider.get();
                return repository;
            }
            case 33: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // This repository reads its ua.l_2 from providingBackgroundOkhttpClientProvider,
                // not from okhttpClientProvider as cases 7, 12 and 15 do.
                ua.l_2 gson = (ua.l_2) this.module.providingBackgroundOkhttpClientProvider.get();
                b2.h_2 userDataStore = (b2.h_2) this.module.userDataStoreProvider.get();
                Bi.F_2 scope = (Bi.F_2) this.module.compositeDisposableProvider.get();
                return new ThirdPartyCalendarRepositoryImpl(context, gson, userDataStore, scope);
            }
            case 34: {
                ua.m_2 gsonBuilder = new ua.m_2();
                // Only field j is set to true before building, unlike case 13, which changes a
                // cloned field a.
                gsonBuilder.j = true;
                return gsonBuilder.a();
            }
            case 35: {
                // Forwarding case for the SyncDependencies built in case 36.
                SyncDependencies syncDependencies = (SyncDependencies) this.module.regionDataRepositoryImplProvider.get();
                return syncDependencies;
            }
            case 36: {
                ua.l_2 gson = (ua.l_2) this.module.providingBackgroundOkhttpClientProvider.get();
                b2.h_2 userDataStore = (b2.h_2) this.module.userDataStoreProvider.get();
                AccountSettingsRepository accountSettingsRepository = (AccountSettingsRepository) this.module.accountSettingsRepositoryProvider.get();
                // The inner gson field of the ua.l_2 is passed instead of the wrapper object
                // itself.
                return new SyncDependencies(gson.gson, userDataStore, accountSettingsRepository);
            }
            case 37: {
                // Forwarding case for the SyncManager built in case 38.
                SyncManager syncManager = (SyncManager) this.module.userProfileDataRepositoryImplProvider.get();
                return syncManager;
            }
            case 38: {
                b2.h_2 calendarSettingsDataStore = (b2.h_2) this.module.calendarSettingsDataStoreProvider.get();
                b2.h_2 userDataStore = (b2.h_2) this.module.userDataStoreProvider.get();
                // The calendar settings store comes first and the user data store second.
                return new SyncManager(calendarSettingsDataStore, userDataStore);
            }
            case 39: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // The store comes from a top-level function instead of a module provider, and the
                // null check makes a missing store fail at this point.
                b2.h_2 userProfileDataStore = UserProfileSerializerKt.getUserProfileDataStore(context);
                Objects.requireNonNull(userProfileDataStore);
                return userProfileDataStore;
            }
            case 40: {
                // Forwarding case for the repository built in case 41.
                InstallationRecordRepository installationRecordRepository = (InstallationRecordRepository) this.module.installationRecordDataRepositoryImplProvider.get();
                return installationRecordRepository;
            }
            case 41: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                b2.h_2 installationRecordDataStore = (b2.h_2) this.module.installationRecordDataStoreProvider.get();
                // The repository takes the context and the store that case 42 obtains.
                return new InstallationRecordRepository(context, installationRecordDataStore);
            }
            case 42: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // As in case 39, a top-level function supplies the store, and null is rejected
                // right here.
                b2.h_2 installationRecordDataStore = InstallationRecordSerializerKt.getInstallationRecordDataStore(context);
                Objects.requireNonNull(installationRecordDataStore);
                return installationRecordDataStore;
            }
            case 43: {
                // Forwarding case for the CalendarAccountRepository built in case 44.
                CalendarAccountRepository calendarAccountRepository = (CalendarAccountRepository) this.module.paidExtraFunctionSubscriptionPlanRepositoryImplProvider.get();
                return calendarAccountRepository;
            }
            case 44: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                CalendarRegionRepository calendarRegionRepository = (CalendarRegionRepository) this.module.localDataRepositoryProvider.get();
                IapCachedResultRepository iapCachedResultRepository = (IapCachedResultRepository) this.module.iapCachedResultDataRepositoryImplProvider.get();
                Bi.F_2 scope = (Bi.F_2) this.module.compositeDisposableProvider.get();
                // Uses the IAP cached-result repository read straight from its implementation
                // provider, plus the Bi.F_2 scope shared with cases 7 and 33.
                return new CalendarAccountRepository(context, calendarRegionRepository, iapCachedResultRepository, scope);
            }
            case 45: {
                b2.h_2 iapCachedResultDataStore = (b2.h_2) this.module.iapCachedResultDataStoreProvider.get();
                // The repository's only dependency is the store from
                // iapCachedResultDataStoreProvider.
                return new IapCachedResultRepository(iapCachedResultDataStore);
            }
            case 46: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Slot 0 here is from IapCachedResultDataStores.properties, a separate array from
                // DataStoreDelegates.properties.
                return (b2.h_2) IapCachedResultDataStores.delegate.c(context, IapCachedResultDataStores.properties[0]);
            }
            case 47: {
                b2.h_2 adsSettingsPreferencesDataStore = (b2.h_2) this.module.adsSettingsPreferencesDataStoreProvider.get();
                // The gate depends only on the ads settings store.
                return new InterstitialAdsGate(adsSettingsPreferencesDataStore);
            }
            case 48: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Slot 0 of AdsSettingsDataStores.properties goes with its own delegate.
                return (b2.h_2) AdsSettingsDataStores.delegate.c(context, AdsSettingsDataStores.properties[0]);
            }
            case 49: {
                b2.h_2 authSettingsPreferencesDataStore = (b2.h_2) this.module.authSettingsPreferencesDataStoreProvider.get();
                // The second argument is taken from the static Zi.c_2.d, not from
                // jsonConfigProvider.
                return new UserCache(authSettingsPreferencesDataStore, Zi.c_2.d.json);
            }
            case 50: {
                Context context = (Context) this.module.provideAppContextProvider.get();
                // Slot 0 of AuthSettingsDataStores.properties goes with its own delegate.
                return (b2.h_2) AuthSettingsDataStores.delegate.c(context, AuthSettingsDataStores.properties[0]);
            }
            case 51:
                // Cases 51 to 72 return factories. ComponentFactory numbers 0 to 16 each appear
                // once and SimpleFactory numbers 0 to 4 each appear once, so a new case has to
                // take an unused number or it will duplicate an existing factory.
                return new ComponentFactory(this, 10);
            case 52:
                return new SimpleFactory(0);
            case 53:
                return new SimpleFactory(1);
            case 54:
                return new ComponentFactory(this, 14);
            case 55:
                return new ComponentFactory(this, 15);
            case 56:
                return new SimpleFactory(2);
            case 57:
                return new SimpleFactory(3);
            case 58:
                return new ComponentFactory(this, 16);
            case 59:
                return new SimpleFactory(4);
            case 60:
                return new ComponentFactory(this, 0);
            case 61:
                return new ComponentFactory(this, 1);
            case 62:
                return new ComponentFactory(this, 2);
            case 63:
                return new ComponentFactory(this, 3);
            case 64:
                return new ComponentFactory(this, 4);
            case 65:
                return new ComponentFactory(this, 5);
            case 66:
                return new ComponentFactory(this, 6);
            case 67:
                return new ComponentFactory(this, 7);
            case 68:
                return new ComponentFactory(this, 8);
            case 69:
                return new ComponentFactory(this, 9);
            case 70:
                return new ComponentFactory(this, 11);
            case 71:
                return new ComponentFactory(this, 12);
            case 72:
                return new ComponentFactory(this, 13);
            case 73:
                // A new JsonHelper is built with no module dependencies.
                return new JsonHelper();
            default:
                // The failing index is carried in the AssertionError, so a provider built with a
                // bad index reveals which value it had.
                throw new AssertionError(this.index);
        }
    }
}
