package a;

/* Stand-in (navigation-compose, see README): NavGraphBuilder.composable$default (I): adds a destination
   with its route pattern, declared arguments and content. */
public final class a_2 {
    private a_2() {}

    public static void I(R2.y_2 builder, String route, java.util.List arguments, h0.a_2 content, int mask) {
        builder.addDestination(route, arguments, content);
    }

    // settings screen: lifecycle-runtime-compose's LifecycleResumeEffect(key, lifecycleOwner, effect) (g): while
    // it stays, effect runs each time the owner's lifecycle resumes, and the result it gives runs on pause or when it
    // leaves; the owner is the composition's (LocalLifecycleOwner) when none is given.
    public static void g(Object key, androidx.lifecycle.LifecycleOwner lifecycleOwner, kotlin.jvm.functions.Function1 effect,
            Z.p_2 composer, int changed, int defaults) {
        androidx.lifecycle.LifecycleOwner owner = lifecycleOwner != null ? lifecycleOwner
                : (androidx.lifecycle.LifecycleOwner) composer.k(J2.j_2.a);
        androidx.lifecycle.compose.LifecycleResumeEffectScope scope =
                new androidx.lifecycle.compose.LifecycleResumeEffectScope(owner.getLifecycle());
        runtime.ComposerHelpers.sideEffect(key, effectScope -> {
            androidx.lifecycle.compose.LifecycleResumePauseEffectResult[] pending = {null};
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    pending[0] = (androidx.lifecycle.compose.LifecycleResumePauseEffectResult) effect.invoke(scope);
                } else if (event == androidx.lifecycle.Lifecycle.Event.ON_PAUSE && pending[0] != null) {
                    pending[0].runPauseOrOnDisposeEffect();
                    pending[0] = null;
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (runtime.DisposableEffectResult) () -> {
                owner.getLifecycle().removeObserver(observer);
                if (pending[0] != null) {
                    pending[0].runPauseOrOnDisposeEffect();
                    pending[0] = null;
                }
            };
        }, composer);
    }

    // day area (holiday screen): a.a_2.l is the app's holiday screen under the name the nav graph's holiday routes
    // (NavGraphLambda cases 0-1) call it by: the back, home and reminder-settings actions, the view model (defaults
    // bit 16: the activity's, made by its factory) and the screen it shows on.
    public static void l(boolean animated, kotlin.jvm.functions.Function0 onBackClick, kotlin.jvm.functions.Function0 onHomeClick,
            kotlin.jvm.functions.Function0 onReminderClick, com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel viewModel,
            app.ui.actions.BaseScreenHost screenHost, Z.p_2 composer, int changed, int defaults) {
        if ((defaults & 16) != 0 || viewModel == null) {
            androidx.lifecycle.ViewModelStoreOwner owner = L2.b_2.a(composer);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.j_2
                    ? ((androidx.lifecycle.j_2) owner).e() : K2.a_2.b;
            viewModel = (com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel) Re.e_2.Y(
                    com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel.class, owner, null, i4.b_2.y(owner, composer), extras, composer);
        }
        com.velrobex.yunocalendar.revamp.ui.holiday.HolidayScreenKt.HolidayScreen(onBackClick, onHomeClick, onReminderClick, viewModel, screenHost);
    }
}
