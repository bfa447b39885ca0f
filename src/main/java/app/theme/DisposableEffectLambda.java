/*
 * Holds one of three status-bar effects, chosen by variant, that the themed wrappers hand to
 * ComposerHelpers.sideEffect. When invoked with a DisposableEffectScope, it sets the status bar
 * color on the captured controller through WindowStyle.setStatusBarColor. It then returns a
 * StatusBarEffectResult tagged by variant. A true darkTheme gives Color.b in every variant;
 * otherwise the color depends on variant.
 */
package app.theme;

import runtime.DisposableEffectScope;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import graphics.Color;

import settings.SettingsColors;

import statusbar.StatusBarController;

import window.WindowStyle;

public final class DisposableEffectLambda extends Lambda implements Function1 {
    public final int variant;
    public final StatusBarController statusBarController;
    public final boolean darkTheme;

    public DisposableEffectLambda(StatusBarController controller, boolean darkTheme, int variant) {
        super(1);
        this.variant = variant;

        this.statusBarController = controller;
        this.darkTheme = darkTheme;

    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 (ThemedSurface) uses SettingsColors.settingBackground and 1 (ThemedCard) uses
        // errorColor. Any other value, including 2 from ThemedChip, takes the default branch with
        // errorContainerColor, and that branch's result tag is 3, not 2.
        switch (this.variant) {
            case 0: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                long statusBarColor = this.darkTheme
                        ? Color.b
                        : SettingsColors.settingBackground;
                WindowStyle.setStatusBarColor(this.statusBarController, statusBarColor);
                return new StatusBarEffectResult(0);
            }
            case 1: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                long statusBarColor = this.darkTheme ? Color.b : AppThemeDefaults.errorColor;
                WindowStyle.setStatusBarColor(this.statusBarController, statusBarColor);
                return new StatusBarEffectResult(1);
            }
            default: {
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                long statusBarColor = this.darkTheme ? Color.b : AppThemeDefaults.errorContainerColor;
                WindowStyle.setStatusBarColor(this.statusBarController, statusBarColor);
                return new StatusBarEffectResult(3);
            }
        }
    }
}
