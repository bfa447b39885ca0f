package id;

/* A destination of the main screen's NavHost under the name the navigation graph (AppNavGraph) uses: a is its
   route. app.navigation.Screens is the same class under its own name and extends this one. */
public abstract class c_2 {
    public final String a;

    protected c_2(String route) {
        this.a = route;
    }
}
