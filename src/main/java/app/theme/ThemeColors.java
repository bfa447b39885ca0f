/*
 * Builds the two ColorSchemes the themed wrappers start from, reading app color resources through
 * CalendarUiUtils.resolveColor with the composer. darkColorScheme sets six colors and leaves the
 * rest to ColorSchemeKt.e. lightColorScheme passes every slot explicitly and takes the ones
 * without resources from ColorTokens. Both bracket their work between composer.e0 and
 * composer.s(false).
 */
package app.theme;

import app.calendar.data2.CalendarUiUtils;

import runtime.CompositionLocalKey;
import runtime.Composer;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import graphics.Color;

import tokens.ColorTokens;
import com.velrobex.yunocalendar.R;

public abstract class ThemeColors {

    public static final long primaryColor;

    static {

        int i = Color.j;
        primaryColor = Color.e;
    }

    public static final ColorScheme darkColorScheme(Composer composer) {
        composer.e0(103279319);
        // primary comes from primary_dark while the second argument takes the plain primary
        // resource; onBackground and onSurface both read text_primary, so the two always match.
        long primary = CalendarUiUtils.resolveColor(R.color.primary_dark, composer);
        long inversePrimary = CalendarUiUtils.resolveColor(R.color.primary, composer);
        long secondary = CalendarUiUtils.resolveColor(R.color.calendar_secondary, composer);
        long background = CalendarUiUtils.resolveColor(R.color.calendar_background, composer);
        long onBackground = CalendarUiUtils.resolveColor(R.color.text_primary, composer);
        long onSurface = CalendarUiUtils.resolveColor(R.color.text_primary, composer);

        // The mask -90162 marks the six colors passed here; all other colors keep their defaults.
        ColorScheme colorScheme = ColorSchemeKt.e(primary, inversePrimary, secondary, background, onBackground, onSurface, -90162);
        composer.s(false);
        return colorScheme;
    }

    public static final ColorScheme lightColorScheme(Composer composer) {
        composer.e0(-2005693285);
        long primary = CalendarUiUtils.resolveColor(R.color.primary, composer);
        long inversePrimary = CalendarUiUtils.resolveColor(R.color.primary_inverse, composer);
        long secondary = CalendarUiUtils.resolveColor(R.color.calendar_secondary, composer);
        // onPrimary and onSecondary are fixed Color.b and Color.e rather than resources, so they
        // do not follow the app's color resources.
        long onPrimary = Color.b;
        long onSecondary = Color.e;
        long background = CalendarUiUtils.resolveColor(R.color.calendar_background, composer);
        long onBackground = CalendarUiUtils.resolveColor(R.color.text_primary, composer);
        long onSurface = CalendarUiUtils.resolveColor(R.color.text_primary, composer);

        CompositionLocalKey localColorScheme = ColorSchemeKt.a;
        // Every slot from here down comes from ColorTokens, so these colors stay the same whatever
        // the app resources hold.
        long primaryContainer = ColorTokens.n;
        long onPrimaryContainer = ColorTokens.g;
        long secondaryContainer = ColorTokens.p;
        long onSecondaryContainer = ColorTokens.h;
        long tertiary = ColorTokens.z;
        long onTertiary = ColorTokens.j;
        long tertiaryContainer = ColorTokens.A;
        long onTertiaryContainer = ColorTokens.k;
        long surface = ColorTokens.q;
        long surfaceVariant = ColorTokens.y;
        long onSurfaceVariant = ColorTokens.i;
        long inverseSurface = ColorTokens.d;
        long inverseOnSurface = ColorTokens.c;
        long error = ColorTokens.a;
        long onError = ColorTokens.e;
        long errorContainer = ColorTokens.b;
        long onErrorContainer = ColorTokens.f;
        long outline = ColorTokens.l;
        long outlineVariant = ColorTokens.m;
        long scrim = ColorTokens.o;
        long surfaceBright = ColorTokens.r;
        long surfaceContainerHigh = ColorTokens.s;
        long surfaceContainerHighest = ColorTokens.t;
        long surfaceContainerLow = ColorTokens.u;
        long surfaceContainerLowest = ColorTokens.v;
        long surfaceDim = ColorTokens.w;
        long surfaceContainer = ColorTokens.x;

        // Arguments are positional in Material 3 ColorScheme's order. primary is passed twice, the
        // second time in the surface-tint slot after onSurfaceVariant, and surfaceContainer goes
        // in before surfaceContainerHigh even though its local is read last.
        ColorScheme colorScheme = new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer,
                tertiary, onTertiary, tertiaryContainer, onTertiaryContainer,
                background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface,
                error, onError, errorContainer, onErrorContainer,
                outline, outlineVariant, scrim, surfaceBright, surfaceContainer,
                surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
        composer.s(false);
        return colorScheme;
    }

}
