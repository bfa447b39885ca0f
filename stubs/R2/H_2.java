package R2;

/* Stand-in (navigation-compose, see README): NavType; e is StringType (arguments are kept as strings). */
public final class H_2 {
    public static final H_2 e = new H_2("string");

    public final String name;

    private H_2(String name) {
        this.name = name;
    }
}
