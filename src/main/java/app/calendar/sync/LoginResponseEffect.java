/*
 * Runs follow-up work for a login response as a two-argument suspend lambda. create copies the
 * response, the manager and the remember-me flag into a new instance. invokeSuspend builds a
 * LoginEffectCoroutine from those same three values and passes it to Bi.I_2.F.
 */
package app.calendar.sync;

import com.velrobex.yunocalendar.revamp.data.remote.model.login.LoginApiResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoginResponseEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppDataManager home;
    public final LoginApiResponse response;
    public final boolean rememberMe;

    public LoginResponseEffect(LoginApiResponse loginApiResponse, AppDataManager appDataManager, boolean rememberMe, Continuation continuation) {
        super(2, continuation);
        this.response = loginApiResponse;
        this.home = appDataManager;
        this.rememberMe = rememberMe;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; only the three captured values carry over to the new
        // instance.
        AppDataManager appDataManager = this.home;
        boolean rememberMe = this.rememberMe;
        return new LoginResponseEffect(this.response, appDataManager, rememberMe, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResponseEffect loginResponseEffect = (LoginResponseEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is discarded and Unit is returned in its place.
        loginResponseEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        i4.d_2.T0(obj);
        // The LoginEffectCoroutine is created with a null continuation, and the result of the call
        // is not used.
        Bi.I_2.F(new LoginEffectCoroutine(this.response, this.home, this.rememberMe, null));
        return Unit.INSTANCE;
    }
}
