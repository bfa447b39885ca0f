package Jc;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

/*
 * The component of one activity (Hilt's generated ActivityCImpl, written by hand): a = the singleton component,
 * b = the activity-retained component, c = the activity. As the activity entry point (za.a_2) it gives the
 * activity's view-model factory: SignInViewModel and HomeViewModel (Main2Activity's) over the singleton's data manager,
 * else the activity's own default factory, until the Hilt view-model factory (app/viewmodel/factory, pending with the
 * view models it maps) joins it.
 */
public final class a_2 implements dagger.hilt.internal.GeneratedComponent, za.a_2.ActivityEntryPoint {
    public final i_2 a;
    public final c_2 b;
    public final Activity c;

    public a_2(i_2 singletonComponent, c_2 retainedComponent, Activity activity) {
        this.a = singletonComponent;
        this.b = retainedComponent;
        this.c = activity;
    }

    @Override
    public final ViewModelProvider.Factory b(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends androidx.lifecycle.ViewModel> T create(kotlin.reflect.KClass<T> modelClass,
                    androidx.lifecycle.viewmodel.CreationExtras extras) {
                if (kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass) == app.onboarding.SignInViewModel.class) {
                    return (T) new app.onboarding.SignInViewModel(a.dataManager(), new calendar.db.tasks.TaskRepository() {});
                }
                if (kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass) == app.ui.actions.HomeViewModel.class) {
                    return (T) new app.ui.actions.HomeViewModel(a.dataManager());
                }
                // settings: the settings screen's view model, with its route's arguments (the message after a restart)
                if (kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass) == settings.screen.SettingsViewModel.class) {
                    return (T) new settings.screen.SettingsViewModel(androidx.lifecycle.SavedStateHandle.createHandle(null,
                            extras.get(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY)), a.dataManager());
                }
                // account: the login, e-mail login and change-password screens' view models
                Class<?> accountModel = kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass);
                if (accountModel == Zd.LoginViewModel.class) return (T) new Zd.LoginViewModel(a.dataManager());
                if (accountModel == ae.LoginEmailViewModel.class) return (T) new ae.LoginEmailViewModel(a.dataManager());
                if (accountModel == changepassword.ChangePasswordViewModel.class) return (T) new changepassword.ChangePasswordViewModel(a.dataManager());
                // account_screen: the account screen's view model
                if (accountModel == app.account.coroutines.AccountViewModel.class) return (T) new app.account.coroutines.AccountViewModel(a.dataManager());
                // discovery: the discovery details screen's view model
                if (accountModel == discoverydetails.DiscoveryDetailsViewModel.class) return (T) new discoverydetails.DiscoveryDetailsViewModel(a.dataManager());

                // onboarding: the presenter of the main screen's onboarding route
                if (accountModel == app.onboarding.OnboardingPresenter.class) return (T) new app.onboarding.OnboardingPresenter(a.dataManager());
                // day-details area: the birthday screen's view model
                if (accountModel == birthdaylist.BirthdayViewModel.class) return (T) new birthdaylist.BirthdayViewModel(a.dataManager());
                // widget settings: the day and month widget settings screens' view models
                if (accountModel == dailywidget.WidgetSettingsScreen.class) return (T) new dailywidget.WidgetSettingsScreen(a.dataManager());
                if (accountModel == monthlywidget.MonthlyWidgetSettingsScreen.class) return (T) new monthlywidget.MonthlyWidgetSettingsScreen(a.dataManager());
                // subscription: the subscription screen's view model
                if (accountModel == subscription.SubscriptionViewModel.class) return (T) new subscription.SubscriptionViewModel(a.dataManager());
                // notes: the notes screen's view model
                if (accountModel == notes.NotesViewModel.class) return (T) new notes.NotesViewModel(a.dataManager());
                // day area: the solar terms screen's view model
                if (accountModel == solarterms.SolarTermsViewModel.class) return (T) new solarterms.SolarTermsViewModel(a.dataManager());
                // day area: the interactive calendar's Chinese zodiac and long weekends
                if (accountModel == zodiac.ZodiacViewModel.class) return (T) new zodiac.ZodiacViewModel(a.dataManager());
                // day area: the holiday screen's view model
                if (accountModel == com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel.class) return (T) new com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel((app.calendar.sync.AppDataManager) a.dataManager());
                return delegateFactory.create(modelClass, extras);
            }
        };
    }
}
