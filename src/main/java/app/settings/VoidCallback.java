package app.settings;

/** A callback that carries nothing (NoopCallback is its one instance that does nothing). */
public interface VoidCallback {
}
