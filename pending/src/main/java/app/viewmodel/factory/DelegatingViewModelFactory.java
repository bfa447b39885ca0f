/*
 * Picks which factory builds a view model. A class that appears as a key in `assistedFactories` is
 * built by a `HiltViewModelFactory` of kind 0 wrapping the dependencies. Every other class goes to
 * `fallbackFactory`. `forActivity` gathers the map and the dependencies from the activity's entry
 * point.
 */
package app.viewmodel.factory;

import K2.c_2;

import K7.x_2;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.b0_2;
import androidx.lifecycle.d0_2;

import java.util.Map;

public final class DelegatingViewModelFactory implements d0_2 {
    /**
     * Shared key under which `HiltViewModelFactory` looks up a creation callback in the creation
     * extras.
     */
    public static final x_2 creationKey = new x_2(27);
    public final Map assistedFactories;
    public final d0_2 fallbackFactory;
    public final HiltViewModelFactory assistedFactory;

    public DelegatingViewModelFactory(Map assistedFactories, d0_2 fallbackFactory, S4.d_2 deps) {
        this.assistedFactories = assistedFactories;
        this.fallbackFactory = fallbackFactory;
        this.assistedFactory = new HiltViewModelFactory(deps, 0);
    }

    public static DelegatingViewModelFactory forActivity(ComponentActivity componentActivity, d0_2 fallback) {
        ViewModelEntryPoint entryPoint =
                (ViewModelEntryPoint) sj.d_2.O(componentActivity, ViewModelEntryPoint.class);
        Jc.a_2 activityComponent = (Jc.a_2) (entryPoint);
        // The map comes from `activityComponent.a()`, and the two component fields become the
        // dependency holder that the kind-0 factory unpacks.
        return new DelegatingViewModelFactory(activityComponent.a(), fallback, new S4.d_2(4,
                activityComponent.a, activityComponent.b));
    }

    @Override
    public final b0_2 a(Class modelClass) {
        // Only key membership is checked here; the map's values are never read.
        if (assistedFactories.containsKey(modelClass)) {
            return assistedFactory.a(modelClass);
        }

        return fallbackFactory.a(modelClass);
    }

    @Override
    public final b0_2 b(Class modelClass, c_2 extras) {
        if (assistedFactories.containsKey(modelClass)) {
            return assistedFactory.b(modelClass, extras);
        }
        return fallbackFactory.b(modelClass, extras);
    }

    @Override
    public final b0_2 c(jh.c_2 modelClass, c_2 extras) {
        // Passes `this`, so the call comes back through the `a`/`b` routing above.
        return androidx.appcompat.view.menu.d_2.a(this, modelClass, extras);
    }
}
