package eh;

/* Stand-in (navigation-compose, see README): D is the guard "the controller's current back-stack entry is
   RESUMED" the route contents check before going back. The stand-in's NavHost shows the top entry at once, so
   the top entry, when there is one, is the resumed one. */
public final class a_2 {
    private a_2() {}

    public static boolean D(androidx.navigation.NavController navController) {
        return navController.getCurrentBackStackEntry() != null;
    }
}
