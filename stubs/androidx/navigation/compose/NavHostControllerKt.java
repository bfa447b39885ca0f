package androidx.navigation.compose;

/* Stand-in (navigation-compose, see README): rememberNavController(); one controller per call site. */
public final class NavHostControllerKt {
    private NavHostControllerKt() {}

    public static R2.A_2 rememberNavController(Object[] navigators, Z.p_2 composer, int changed) {
        composer.e0(-312215566);
        Object controller = composer.S();
        if (controller == Z.p_2.EMPTY) {
            controller = new R2.A_2();
            composer.o0(controller);
        }
        composer.s(false);
        return (R2.A_2) controller;
    }
}
