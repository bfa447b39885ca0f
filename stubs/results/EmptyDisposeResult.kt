package results

/* Stand-in (Compose, see README): an onDispose result with nothing to undo, under the invented name. */
class EmptyDisposeResult(private val kind: Int) : runtime.DisposableEffectResult {
    override fun dispose() {}
}
