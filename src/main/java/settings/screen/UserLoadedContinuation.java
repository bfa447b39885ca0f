/*
 * Coroutine body that, when run, reads the user from a UserHolder and passes it to
 * SettingsViewModel.onUserLoaded. create ignores its scope argument and builds a fresh instance
 * with the same view model and holder. invoke runs that instance once and always returns Unit,
 * even if the body suspends.
 */
package settings.screen;

import com.velrobex.auth.YunoUser;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function2;
import helpers.ResultKt;
import lambdas.ContinuationImpl;
import session.UserHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class UserLoadedContinuation extends ContinuationImpl implements Function2 {
    public final /* synthetic */ SettingsViewModel this$0;
    public final /* synthetic */ UserHolder $userProfileHolder;

    public UserLoadedContinuation(SettingsViewModel settingsViewModel, UserHolder userHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = settingsViewModel;
        this.$userProfileHolder = userHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserLoadedContinuation(this.this$0, this.$userProfileHolder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserLoadedContinuation userLoadedContinuation = (UserLoadedContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        userLoadedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so onUserLoaded is then not called.
        ResultKt.throwOnFailure(obj);
        // The user is read when the body runs, not when the coroutine is created, so it sees any
        // value set on the holder in between.
        YunoUser yunoUser = this.$userProfileHolder.user;
        this.this$0.onUserLoaded(yunoUser);
        return Unit.INSTANCE;
    }
}
