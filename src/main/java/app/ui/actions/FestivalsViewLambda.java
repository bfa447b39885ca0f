/*
 * A two-argument Kotlin suspend lambda that maps an AccountSettings value to its
 * show-festivals-view flag. invoke calls create, which makes a fresh instance holding the first
 * argument in settings, then runs invokeSuspend on it. invokeSuspend rethrows a failed result
 * before reading the flag, and it has no suspension point.
 */
package app.ui.actions;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import util.ResultUtils;

public final class FestivalsViewLambda extends SuspendLambda implements Function2<Object, Object, Object> {
	public FestivalsViewLambda(int i, Continuation continuation) {
		super(i, continuation);
	}

	public Object settings;

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
		// Each call gets a new instance, so settings from one invocation does not leak into
		// another.
		FestivalsViewLambda festivalsViewLambda = new FestivalsViewLambda(2, continuation);
		festivalsViewLambda.settings = obj;
		return festivalsViewLambda;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((FestivalsViewLambda) create((AccountSettings) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultUtils.throwOnFailure(obj);
		return ((AccountSettings) settings).getShowFestivalsView();
	}
}
