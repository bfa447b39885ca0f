package navigation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
 * Stand-in (navigation-compose, part of the Compose renderer; see README): NavHostController. It keeps the
 * back stack in a state, so the NavHost that reads it composes again when navigate (o) or popBackStack (p)
 * changes it. The graph is the one the NavHost gave it.
 */
public class NavigationController {
    private final runtime.MutableStateHolder backStack =
            new runtime.MutableStateHolder(Collections.emptyList(), runtime.MutationPolicy.DEFAULT);
    private R2.y_2 graph;

    public final void setGraph(R2.y_2 graph) {
        this.graph = graph;
    }

    @SuppressWarnings("unchecked")
    public final List<R2.h_2> currentBackStack() {
        return (List<R2.h_2>) backStack.getValue();
    }

    /** navigate(route) */
    public final void navigate(String route) {
        o(route, null);
    }

    /** navigate(route, options) */
    public final void o(String route, kotlin.jvm.functions.Function1 options) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        if (options != null) {
            options.invoke(builder);
        }
        R2.h_2 entry = graph.entryFor(route);
        if (entry == null) {
            throw new IllegalArgumentException("Navigation destination that matches route " + route
                    + " cannot be found in the navigation graph " + graph);
        }
        List<R2.h_2> stack = new ArrayList<>(currentBackStack());
        if (builder.popUpToRoute != null) {
            int index = stack.size() - 1;
            while (index >= 0 && !builder.popUpToRoute.equals(stack.get(index).destinationRoute)) {
                index--;
            }
            if (index >= 0) {
                stack.subList(builder.popUpToInclusive ? index : index + 1, stack.size()).clear();
            }
        }
        if (builder.launchSingleTop && !stack.isEmpty()
                && stack.get(stack.size() - 1).destinationRoute.equals(entry.destinationRoute)) {
            stack.remove(stack.size() - 1);
        }
        stack.add(entry);
        setStack(stack);
    }

    /** popBackStack: false when only the start destination is left. */
    public final boolean p() {
        List<R2.h_2> stack = currentBackStack();
        if (stack.size() <= 1) {
            return false;
        }
        setStack(new ArrayList<>(stack.subList(0, stack.size() - 1)));
        return true;
    }

    /** The new back stack; the entries that left it clear their view models, and the keeper holds it. */
    private void setStack(List<R2.h_2> stack) {
        for (R2.h_2 entry : currentBackStack()) {
            if (!stack.contains(entry)) {
                entry.getViewModelStore().clear();
            }
        }
        backStack.setValue(Collections.unmodifiableList(stack));
        if (keeper != null) {
            keeper.accept(currentBackStack());
        }
    }

    private java.util.function.Consumer<List<R2.h_2>> keeper;

    /** Starts from the back stack [kept] across a recreate of the activity (the real controller restores it from
     *  the saved state), and hands each new one to [keeper]. */
    public final void keepBackStack(List<R2.h_2> kept, java.util.function.Consumer<List<R2.h_2>> keeper) {
        if (kept != null) {
            backStack.setValue(kept);
        }
        this.keeper = keeper;
    }

    /** currentBackStackEntry */
    public final R2.h_2 getCurrentBackStackEntry() {
        List<R2.h_2> stack = currentBackStack();
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** previousBackStackEntry, under its Kotlin name. */
    public final R2.h_2 getPreviousBackStackEntry() {
        return k();
    }

    /** previousBackStackEntry */
    public final R2.h_2 k() {
        List<R2.h_2> stack = currentBackStack();
        return stack.size() < 2 ? null : stack.get(stack.size() - 2);
    }
}
