package home

/** The onDispose of a home tab's screen-name effect (HomeActionHandler 5, 7-9; [tab] 0-3): nothing to undo. */
class HomeTab(@JvmField val tab: Int) : runtime.DisposableEffectResult {
    override fun dispose() {}
}
