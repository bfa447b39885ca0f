package effects;

import androidx.lifecycle.compose.LifecycleResumeEffectScope;
import androidx.lifecycle.compose.LifecycleResumePauseEffectResult;

/**
 * The pause part (onPauseOrDispose) of a screen's LifecycleResumeEffect, by the screen's number: the settings
 * screen (13) only refreshes on resume, so it has nothing to undo on pause.
 */
public final class SettingsDisposableHandle implements LifecycleResumePauseEffectResult {
    public final LifecycleResumeEffectScope scope;
    public final Object screen;
    public final int kind;

    public SettingsDisposableHandle(LifecycleResumeEffectScope scope, Object screen, int kind) {
        this.scope = scope;
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void runPauseOrOnDisposeEffect() {
    }
}
