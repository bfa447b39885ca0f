package app.theme;

/**
 * The onDispose of the themes' status bar effects: the colour set stays, so disposing does nothing. The int
 * tells which effect returned it.
 */
public final class StatusBarEffectResult implements runtime.DisposableEffectResult {
    public final int variant;

    public StatusBarEffectResult(int variant) {
        this.variant = variant;
    }

    @Override
    public void dispose() {
    }
}
