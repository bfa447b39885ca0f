package runtime;

/* Stand-in (Compose renderer, see README): the Applier interface under an invented name; the renderer's Applier is one. */
public interface NodeApplier {}
