/*
 * Supplies the body of a status-bar DisposableEffect. invoke picks Color.b when darkTheme is set
 * and the scheme's colour a otherwise, applies that colour through WindowStyle on the stored
 * controller, and returns a StatusBarEffectResult as the effect's dispose result.
 */
package effects;

import androidx.compose.material3.ColorScheme;

import app.theme.StatusBarEffectResult;

import functions.Function1;

import graphics.Color;

import kotlin.jvm.internal.Intrinsics;
import internal.Lambda;

import runtime.DisposableEffectScope;

import statusbar.StatusBarController;

import window.WindowStyle;

/**
 * The status bar effect of AppThemeDefaults.ThemedButton: black in the dark theme, else the scheme's
 * primary colour.
 */
public final class ThemeCallback extends Lambda implements Function1 {
    public final StatusBarController statusBarController;
    public final boolean darkTheme;
    public final ColorScheme colorScheme;
    public final int variant;

    public ThemeCallback(StatusBarController controller, boolean darkTheme, ColorScheme colorScheme, int variant) {
        super(1);
        this.statusBarController = controller;
        this.darkTheme = darkTheme;
        this.colorScheme = colorScheme;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to DisposableEffectScope before the check, so an argument of
        // another type fails with ClassCastException and null fails the not-null check.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        long statusBarColor = this.darkTheme ? Color.b : this.colorScheme.a;
        WindowStyle.setStatusBarColor(this.statusBarController, statusBarColor);
        // The returned result is built with 2 as its argument and serves as the effect's dispose
        // handle.
        return new StatusBarEffectResult(2);
    }
}
