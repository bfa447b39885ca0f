package navigation;

import android.os.Bundle;

/* Stand-in (navigation-compose, part of the Compose renderer; see README): a back stack entry: the route
   pattern of its destination and the arguments read from the route navigated to; the owner of the view models of
   its content, made with those arguments, and cleared when it leaves the back stack. */
public class NavBackStackEntry implements androidx.lifecycle.ViewModelStoreOwner, androidx.lifecycle.HasDefaultViewModelProviderFactory {
    public final String destinationRoute;
    private final Bundle arguments;
    private final androidx.lifecycle.ViewModelStore viewModelStore = new androidx.lifecycle.ViewModelStore();

    protected NavBackStackEntry(String destinationRoute, Bundle arguments) {
        this.destinationRoute = destinationRoute;
        this.arguments = arguments;
    }

    /** destination: the route pattern the entry was matched by. */
    public NavDestination getDestination() {
        return new NavDestination(destinationRoute);
    }

    /** A destination of the graph, as far as callers read it: its route pattern. */
    public static final class NavDestination {
        private final String route;

        NavDestination(String route) {
            this.route = route;
        }

        public String getRoute() {
            return route;
        }
    }

    public Bundle getArguments() {
        return arguments;
    }

    @Override
    public androidx.lifecycle.ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return androidx.lifecycle.ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
        extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, arguments);
        return extras;
    }
}
