/*
 * Suspend lambda that takes an AccountSettings value and passes it to the userProfileManager of
 * the given DataManager, which the cast requires to be an AppDataManager. create builds a fresh
 * instance bound to a new continuation and stores the argument in L$0. invoke calls create and
 * then runs invokeSuspend once, returning whatever updateAccountSettings returns, which may be the
 * suspension marker.
 */
package settings.screen;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.calendar.sync.AppDataManager;
import app.calendar.sync.DataManager;
import functions.Function2;
import helpers.ResultKt;
import lambdas.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountSettingsSyncCoroutine extends ContinuationImpl implements Function2 {
    public final /* synthetic */ DataManager dataManager;
    public /* synthetic */ Object L$0;

    public AccountSettingsSyncCoroutine(DataManager dataManager, Continuation continuation) {
        super(2, continuation);
        this.dataManager = dataManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AccountSettingsSyncCoroutine accountSettingsSyncCoroutine = new AccountSettingsSyncCoroutine(this.dataManager, continuation);
        // The argument goes into L$0 because invokeSuspend only receives the resume result, not
        // the settings.
        accountSettingsSyncCoroutine.L$0 = obj;
        return accountSettingsSyncCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountSettingsSyncCoroutine) create((AccountSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any settings are
        // read.
        ResultKt.throwOnFailure(obj);
        AccountSettings accountSettings = (AccountSettings) this.L$0;
        return ((AppDataManager) this.dataManager).userProfileManager.updateAccountSettings(accountSettings, this);
    }
}
