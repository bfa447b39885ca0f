/*
 * Exposes one shared HomeScreenState subclass instance through INSTANCE, and the class adds no
 * members of its own.
 */
package app.ui.actions;

public final class DefaultHomeLambda extends HomeScreenState {
    public static final DefaultHomeLambda INSTANCE = new DefaultHomeLambda();
}
