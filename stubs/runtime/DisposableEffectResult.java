package runtime;

/* Stand-in (Compose renderer, see README): what a DisposableEffect block returns; dispose() runs when the
   effect leaves the composition or its key changes. */
public interface DisposableEffectResult {
    void dispose();
}
