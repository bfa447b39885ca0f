package a;

/* Stand-in (navigation-compose, see README): NavGraphBuilder.composable$default (I): adds a destination
   with its route pattern, declared arguments and content. */
public final class a_2 {
    private a_2() {}

    public static void I(R2.y_2 builder, String route, java.util.List arguments, h0.a_2 content, int mask) {
        builder.addDestination(route, arguments, content);
    }
}
