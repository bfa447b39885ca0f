/*
 * A single shared VoidCallback instance that declares no members of its own.
 */
package app.settings;

public final class NoopCallback implements VoidCallback {
   public static final NoopCallback INSTANCE = new NoopCallback();
}
