package androidx.navigation.compose;

import android.widget.FrameLayout;

import java.util.List;

/*
 * Stand-in (navigation-compose, part of the Compose renderer; see README): NavHost(navController,
 * startDestination, modifier, builder). It builds the graph, starts at startDestination, and shows the
 * content of the entry on top of the controller's back stack in a FrameLayout; it reads the back stack as a
 * state, so navigating or going back composes it again. Each entry's content runs in a group of its own, so
 * its remembered values live while the entry is shown, with the entry as its view models' owner.
 */
public final class NavHostKt {
    private NavHostKt() {}

    public static void NavHost(R2.A_2 navController, String startDestination, modifier.Mod mod,
            kotlin.jvm.functions.Function1 builder, Z.p_2 composer, int changed, int defaults) {
        composer.g0(410432995);
        R2.y_2 graph = new R2.y_2();
        builder.invoke(graph);
        navController.setGraph(graph);
        List<R2.h_2> stack = navController.currentBackStack();
        if (stack.isEmpty()) {
            navController.navigate(startDestination);
            stack = navController.currentBackStack();
        }
        // Back pops the back stack while an entry is above the start (the screens' own BackHandlers, added later, first)
        C3.y_2.a(stack.size() > 1, () -> {
            navController.p();
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        R2.h_2 top = stack.get(stack.size() - 1);
        FrameLayout box = new FrameLayout(composer.getContext());
        modifier.Mod.emit(composer, box, (defaults & 4) != 0 ? null : mod);
        composer.pushParent(box);
        composer.startGroup(top);
        R2.h_2 entry = top;
        composer.provide(java.util.Collections.singletonMap(L2.b_2.LOCAL_VIEW_MODEL_STORE_OWNER, entry),
                () -> graph.contentOf(entry).invoke(x.h_2.INSTANCE, entry, composer, 0));
        composer.endGroup();
        composer.popParent();
        composer.x();
    }
}
