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

    public Bundle getArguments() {
        return arguments;
    }
}
