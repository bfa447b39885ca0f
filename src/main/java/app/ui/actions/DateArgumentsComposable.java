/*
 * A composable callback for a date detail route. It reads the year, data and day-of-month strings
 * from the back stack entry's arguments. It passes them to the date detail screen, along with the
 * two flags, a click handler and the owner's screen host.
 */
package app.ui.actions;

import android.os.BaseBundle;
import android.support.v4.media.session.DateDetailScreens;

import kotlin.Unit;
import functions.FourArgFunction;
import jvm.Lambda;
import navigation.NavBackStackEntry;
import navigation.NavigationController;
import runtime.Composer;

public final class DateArgumentsComposable extends Lambda implements FourArgFunction {
    public final boolean flag;
    public final boolean flag2;
    public final HomeViewModel owner;
    public final NavigationController navigator;

    public DateArgumentsComposable(boolean flag, boolean flag2, HomeViewModel owner, NavigationController navigator) {
        super(4);
        this.flag = flag;
        this.flag2 = flag2;
        this.owner = owner;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Only the second and third arguments are used: the back stack entry and the Composer.
        NavBackStackEntry it = (NavBackStackEntry) obj2;
        Composer $composer = (Composer) obj3;

        // Arguments are fetched once per key. When there is no bundle, or a key is absent, that
        // value is null, so the screen receives null strings in those cases.
        BaseBundle bundle = it.getArguments();
        String year = bundle != null ? bundle.getString("year") : null;
        BaseBundle bundle2 = it.getArguments();
        String data = bundle2 != null ? bundle2.getString("data") : null;
        BaseBundle bundle3 = it.getArguments();
        String dayOfMonth = bundle3 != null ? bundle3.getString("day-of-month") : null;

        // Handler kind 5 binds the navigator, cast to R2.A_2, together with the owner.
        OnClickLambda onClick = new OnClickLambda(5, (R2.A_2) navigator, owner);

        BaseScreenHost host = (BaseScreenHost) owner.screenHost;
        DateDetailScreens.DateDetailScreen(null, year, data, dayOfMonth, flag, flag2, onClick, host, $composer, 0, 1);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
