package R2;

/* Stand-in (navigation-compose, see README): NavBackStackEntry under its obfuscated name. */
public final class h_2 extends navigation.NavBackStackEntry {
    h_2(String destinationRoute, android.os.Bundle arguments) {
        super(destinationRoute, arguments);
    }
}
