package navigation;

import android.os.Bundle;

/* Stand-in (navigation-compose, part of the Compose renderer; see README): a back stack entry: the route
   pattern of its destination and the arguments read from the route navigated to. */
public class NavBackStackEntry {
    public final String destinationRoute;
    private final Bundle arguments;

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
}
