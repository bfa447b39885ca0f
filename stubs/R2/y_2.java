package R2;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in (navigation-compose, see README): NavGraphBuilder. Each destination has a route pattern such as
 * "day/{year}/{data}?day-of-month={day-of-month}"; a route matches when its path segments match (a {name}
 * segment takes any value) and its query parameters fill the pattern's query placeholders.
 */
public final class y_2 {
    static final class Destination {
        final String pattern;
        final List arguments;
        final h0.a_2 content;

        Destination(String pattern, List arguments, h0.a_2 content) {
            this.pattern = pattern;
            this.arguments = arguments;
            this.content = content;
        }
    }

    final List<Destination> destinations = new ArrayList<>();

    public void addDestination(String route, List arguments, h0.a_2 content) {
        destinations.add(new Destination(route, arguments, content));
    }

    public h_2 entryFor(String route) {
        for (Destination destination : destinations) {
            Bundle arguments = match(destination.pattern, route);
            if (arguments != null) {
                return new h_2(destination.pattern, arguments);
            }
        }
        return null;
    }

    public h0.a_2 contentOf(h_2 entry) {
        for (Destination destination : destinations) {
            if (destination.pattern.equals(entry.destinationRoute)) {
                return destination.content;
            }
        }
        return null;
    }

    private static Bundle match(String pattern, String route) {
        Uri patternUri = Uri.parse("nav://host/" + pattern);
        Uri routeUri = Uri.parse("nav://host/" + route);
        List<String> patternPath = patternUri.getPathSegments();
        List<String> routePath = routeUri.getPathSegments();
        if (patternPath.size() != routePath.size()) {
            return null;
        }
        // Every value, whether from a path segment or a query parameter, goes into the bundle as a
        // string, and the destination's arguments list is never read here; Navigation instead
        // parses each value with its argument's declared NavType.
        Bundle arguments = new Bundle();
        for (int i = 0; i < patternPath.size(); i++) {
            String name = placeholder(patternPath.get(i));
            if (name != null) {
                arguments.putString(name, routePath.get(i));
            } else if (!patternPath.get(i).equals(routePath.get(i))) {
                return null;
            }
        }
        for (String key : patternUri.getQueryParameterNames()) {
            String name = placeholder(patternUri.getQueryParameter(key));
            String value = routeUri.getQueryParameter(key);
            if (name != null && value != null) {
                arguments.putString(name, value);
            }
        }
        return arguments;
    }

    private static String placeholder(String part) {
        return part != null && part.length() > 2 && part.startsWith("{") && part.endsWith("}")
                ? part.substring(1, part.length() - 1) : null;
    }

    @Override
    public String toString() {
        List<String> routes = new ArrayList<>();
        for (Destination destination : destinations) {
            routes.add(destination.pattern);
        }
        return routes.toString();
    }
}
