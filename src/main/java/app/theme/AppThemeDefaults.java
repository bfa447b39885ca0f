/*
 * Builds one shared Typography in a static initializer and supplies four theme wrappers plus small
 * getters that take the composer. ThemedButton, ThemedCard, ThemedChip and ThemedSurface follow
 * one flow. Each works out which parameters changed from the changed and defaultFlags bit masks,
 * picks a ColorScheme by darkTheme, installs a status-bar side effect through a cached Function1,
 * then calls MaterialThemeKt.i with that scheme, the typography and content. The typography field
 * is filled once when the class loads, and every wrapper reads it. The remaining functions each
 * bracket their work between composer.e0 with their own key and composer.s(false), and the color
 * getters read the ColorScheme back through composer.k(ColorSchemeKt.a).
 */
package app.theme;

import app.calendar.ComposeHelpers;
import app.calendar.data2.CalendarUiUtils;

import unit.TextUnitKt;

import blocks.RecomposeBlock;

import statusbar.StatusBarController;
import statusbar.StatusBarControllerKt;

import effects.ThemeCallback;

import collections.CollectionsKt;

import fonts.FontLoader;

import text.PlatformTextStyle;
import text.TextStyleHolder;

import font.Font;
import font.FontFamily;
import font.FontWeight;

import runtime.ComposerDefaults;
import runtime.ComposerHelpers;
import runtime.Composer;
import runtime.RecomposeScope;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Typography;

import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import style.LineHeightAlignment;
import style.LineHeightStyle;

import graphics.Color;
import graphics.ColorKt;
import com.velrobex.yunocalendar.R;

public abstract class AppThemeDefaults {

    /**
     * errorColor and errorContainerColor are built from the same literal, so they hold equal
     * values; DisposableEffectLambda uses them as the status-bar colors for variants 1 and 2 when
     * darkTheme is false.
     */
    public static final long errorColor = ColorKt.e(4294940672L);
    public static final long errorContainerColor = ColorKt.e(4294940672L);

    /**
     * Assigned once in the static block below and passed unchanged to MaterialThemeKt.i by all
     * four Themed wrappers.
     */
    public static final Typography typography;

    static {
        // Eight fonts come from two resource ids with four weights each; the weights later reused
        // by the styles (bodyWeight, titleWeight, defaultWeight, smallTextWeight) are all among
        // them, so every style below names a weight that has a Font entry in the family.
        Font primaryFontFirst = FontLoader.createFont(2131296259, FontWeight.l);

        Font primaryFontSecond = FontLoader.createFont(2131296259, FontWeight.j);

        FontWeight bodyWeight = FontWeight.n;
        Font primaryFontThird = FontLoader.createFont(2131296259, bodyWeight);

        FontWeight titleWeight = FontWeight.m;
        Font primaryFontFourth = FontLoader.createFont(2131296259, titleWeight);

        Font secondaryFontFirst = FontLoader.createFont(2131296256, FontWeight.r);

        FontWeight defaultWeight = FontWeight.o;

        Font secondaryFontSecond = FontLoader.createFont(2131296256, defaultWeight);

        FontWeight smallTextWeight = FontWeight.p;
        Font[] fonts = {primaryFontFirst, primaryFontSecond, primaryFontThird, primaryFontFourth, secondaryFontFirst, secondaryFontSecond, FontLoader.createFont(2131296256, smallTextWeight), FontLoader.createFont(2131296256, FontWeight.q)};
        // All twelve styles share this single FontFamily, so adding or removing a Font here
        // affects every style at once.
        FontFamily fontFamily = new FontFamily(CollectionsKt.F0(fonts));
        // One PlatformTextStyle and one LineHeightStyle instance are shared by every style, so
        // editing either changes all twelve.
        PlatformTextStyle platformStyle = new PlatformTextStyle(false);

        LineHeightStyle lineHeightStyle = new LineHeightStyle(LineHeightAlignment.b, 17);

        // Each TextStyleHolder takes, in order, 0L, a size, a weight, the family, letter spacing,
        // 0, a line height, the two shared style objects and the constant 15073113; in every style
        // the line height is the larger number, from 40 over 32 here down to 16 over 11 for
        // captionStyle.
        TextStyleHolder displayItemStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(32),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(40),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder headerStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(28),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(36),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder sectionTitleStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(24),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(32),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder cardTitleStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(22),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(28),
            platformStyle,
            lineHeightStyle,
            15073113);
        // From here letter spacing turns fractional and goes through TextUnitKt.R; subtitle12 and
        // titleStyle share size 16, line height 24 and spacing 0.15, and differ only in weight
        // (defaultWeight versus titleWeight).
        TextStyleHolder subtitle12 = new TextStyleHolder(
            0L,
            TextUnitKt.S(16),
            defaultWeight,
            fontFamily,
            TextUnitKt.R(0.15),
            0,
            TextUnitKt.S(24),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder subtitle22 = new TextStyleHolder(
            0L,
            TextUnitKt.S(14),
            smallTextWeight,
            fontFamily,
            TextUnitKt.R(0.1),
            0,
            TextUnitKt.S(20),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder titleStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(16),
            titleWeight,
            fontFamily,
            TextUnitKt.R(0.15),
            0,
            TextUnitKt.S(24),
            platformStyle,
            lineHeightStyle,
            15073113);
        // bodyStyle, subtitle22 and inputPillStyle are all size 14 over line height 20 and differ
        // only in weight and letter spacing (0.25, 0.1 and 0).
        TextStyleHolder bodyStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(14),
            bodyWeight,
            fontFamily,
            TextUnitKt.R(0.25),
            0,
            TextUnitKt.S(20),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder labelSmallStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(12),
            smallTextWeight,
            fontFamily,
            TextUnitKt.R(0.4),
            0,
            TextUnitKt.S(16),
            platformStyle,
            lineHeightStyle,
            15073113);
        // The last three styles return to zero letter spacing and defaultWeight.
        TextStyleHolder inputPillStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(14),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(20),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder badgeStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(12),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(16),
            platformStyle,
            lineHeightStyle,
            15073113);
        TextStyleHolder captionStyle = new TextStyleHolder(
            0L,
            TextUnitKt.S(11),
            defaultWeight,
            fontFamily,
            TextUnitKt.S(0),
            0,
            TextUnitKt.S(16),
            platformStyle,
            lineHeightStyle,
            15073113);

        // Arguments are positional: the twelve styles fill slots in the order written and the
        // trailing 7 is passed as is, so reordering or inserting a style moves every later style
        // into a different slot.
        typography = new Typography(displayItemStyle, headerStyle, sectionTitleStyle, cardTitleStyle,

            subtitle12, subtitle22, titleStyle, bodyStyle,
            labelSmallStyle, inputPillStyle, badgeStyle, captionStyle, 7);
    }

    /**
     * Bit 1 of defaultFlags makes darkTheme come from ComposeHelpers.isDarkTheme, and bit 2 marks
     * content as defaulted. changed carries caller-known state for each parameter: darkTheme in
     * mask 14, content in mask 112, plus bit 1, which is tested before defaults are applied.
     */
    public static final void ThemedButton(boolean darkTheme, Function2 content, Composer composer, int changed, int defaultFlags) {
        ColorScheme colorScheme;
        // A null content throws here, before the composer is touched.
        Intrinsics.checkNotNullParameter(content, "content");
        composer.g0(-217841540);
        int dirty;
        // When the caller leaves the darkTheme slot empty, it is filled here: 4 if darkTheme isn't
        // defaulted and composer.g(darkTheme) is true, otherwise 2. Example: changed 0,
        // defaultFlags 0 and g true give dirty 4.
        if ((changed & 14) == 0) {
            dirty = ((defaultFlags & 1) == 0 && composer.g(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content slot becomes 48 when content is defaulted, otherwise 32 or 16 from
        // composer.h(content); a slot the caller already filled (changed & 112 nonzero) is kept.
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // Mask 91 is 64+16+8+2+1, so the result is 18 only when the darkTheme slot reads 2, the
        // content slot 16, and bits 1, 8 and 64 are clear. Example: dirty 18 skips the body via
        // composer.X() if composer.H() is true, while dirty 20 (4|16) masks to 16 and never skips.
        if ((dirty & 91) == 18 && composer.H()) {
            composer.X();
        } else {
            composer.Z();
            // Defaults are applied only when bit 1 of changed is clear or composer.F() is true;
            // dirty &= -15 clears mask 14 (-15 is ~14), so the darkTheme slot stops reporting a
            // caller value once it has been replaced.
            if ((changed & 1) == 0 || composer.F()) {
                if ((defaultFlags & 1) != 0) {
                    darkTheme = ComposeHelpers.isDarkTheme(composer);
                    dirty &= -15;
                }
            } else {
                // On this path a defaulted darkTheme keeps the passed value, but its slot bits are
                // still cleared.
                composer.X();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            composer.t();
            if (darkTheme) {
                composer.e0(265228423);
                colorScheme = ThemeColors.lightColorScheme(composer);
                composer.s(false);
            } else {
                composer.e0(265268134);
                colorScheme = ThemeColors.darkColorScheme(composer);
                composer.s(false);
            }
            StatusBarController statusBarController = StatusBarControllerKt.rememberStatusBarController(composer);
            composer.e0(-545627718);
            boolean controllerChanged = composer.f(statusBarController);
            // Rebuild test: ((dirty & 14) ^ 6) > 4 holds for slot 0 and for 8 or more, and then
            // composer.g(darkTheme) decides; slot 4 counts as changed outright; slot 2 gives 4,
            // which is not above 4, so it counts as unchanged. The non-short-circuit | makes
            // composer.f(colorScheme) run even when an earlier term is already true.
            boolean invalid = (((dirty & 14) ^ 6) > 4 && composer.g(darkTheme) || (dirty & 6) == 4) | controllerChanged | composer.f(colorScheme);
            Object effect = composer.S();
            // A new ThemeCallback replaces the stored one whenever a key changed or nothing is
            // stored yet (ComposerDefaults.EMPTY); otherwise the stored Function1 is reused.
            // Unlike the other three wrappers, this one also keys on colorScheme.
            if (invalid || effect == ComposerDefaults.EMPTY) {
                effect = new ThemeCallback(statusBarController, darkTheme, colorScheme, 1);
                composer.o0(effect);
            }
            Function1 callback = (Function1) effect;
            composer.s(false);
            // ComposerHelpers.sideEffect is called before MaterialThemeKt.i runs content.
            ComposerHelpers.sideEffect(statusBarController, callback, composer);
            // The flags move the content slot from mask 112 up to mask 7168 (112 << 6) and add
            // 384; the darkTheme bits also shift, but they land in 896, which 7168 masks away.
            // Example: content slot 32 gives 2048 | 384 = 2432.
            MaterialThemeKt.i(colorScheme, null, typography, content, composer, (dirty << 6) & 7168 | 384, 2);
        }
        // Reached on both the skip path and the full path. The RecomposeBlock gets darkTheme as
        // possibly resolved above, the original changed and defaultFlags (not dirty), and a tag
        // that differs per wrapper (Surface 1, Card 2, Button 3, Chip 4).
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new RecomposeBlock(darkTheme, content, changed, defaultFlags, 3);
        }
    }

    /**
     * Returns a plain 4 with no unit conversion; getSpacingMini returns the same 4.
     */
    public static final float getSpacingSmall(Composer composer) {
        composer.e0(-1072457190);
        composer.s(false);
        return 4;
    }

    /**
     * Same parameter and skip logic as ThemedButton. It differs in three ways: the scheme is built
     * through ColorScheme.a with card resource colors, the effect is DisposableEffectLambda
     * variant 1, and the effect is not keyed on colorScheme.
     */
    public static final void ThemedCard(boolean darkTheme, Function2 content, Composer composer, int changed, int defaultFlags) {
        ColorScheme colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        composer.g0(485466508);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = ((defaultFlags & 1) == 0 && composer.g(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.H()) {
            composer.X();
        } else {
            composer.Z();
            if ((changed & 1) == 0 || composer.F()) {
                if ((defaultFlags & 1) != 0) {
                    darkTheme = ComposeHelpers.isDarkTheme(composer);
                    dirty &= -15;
                }
            } else {
                composer.X();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            composer.t();
            // The branches pass card_accent_light and card_accent to ColorScheme.a in swapped
            // order, with card_secondary third in both; each branch reads only its own three
            // resources.
            if (darkTheme) {
                composer.e0(618762028);
                colorScheme = ColorScheme.a(ThemeColors.lightColorScheme(composer), CalendarUiUtils.resolveColor(R.color.card_accent_light, composer), CalendarUiUtils.resolveColor(R.color.card_accent, composer), CalendarUiUtils.resolveColor(R.color.card_secondary, composer));
                composer.s(false);
            } else {
                composer.e0(619022955);
                colorScheme = ColorScheme.a(ThemeColors.darkColorScheme(composer), CalendarUiUtils.resolveColor(R.color.card_accent, composer), CalendarUiUtils.resolveColor(R.color.card_accent_light, composer), CalendarUiUtils.resolveColor(R.color.card_secondary, composer));
                composer.s(false);
            }
            StatusBarController statusBarController = StatusBarControllerKt.rememberStatusBarController(composer);
            composer.e0(712716629);
            boolean controllerChanged = composer.f(statusBarController);
            // The variant-1 effect reads only the controller and darkTheme, so those are its only
            // keys.
            boolean invalid = (((dirty & 14) ^ 6) > 4 && composer.g(darkTheme) || (dirty & 6) == 4) | controllerChanged;
            Object effect = composer.S();
            if (invalid || effect == ComposerDefaults.EMPTY) {
                // Variant 1 makes DisposableEffectLambda use errorColor when darkTheme is false.
                effect = new DisposableEffectLambda(statusBarController, darkTheme, 1);
                composer.o0(effect);
            }
            Function1 callback = (Function1) effect;
            composer.s(false);
            ComposerHelpers.sideEffect(statusBarController, callback, composer);
            MaterialThemeKt.i(colorScheme, null, typography, content, composer, (dirty << 6) & 7168 | 384, 2);
        }
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new RecomposeBlock(darkTheme, content, changed, defaultFlags, 2);
        }
    }

    /**
     * Returns 6, the only spacing here above 4.
     */
    public static final float getSpacingLarge(Composer composer) {
        composer.e0(2052915196);
        composer.s(false);
        return 6;
    }

    /**
     * Same as ThemedCard, including the card resource colors, except for its integer keys, effect
     * variant 2 and RecomposeBlock tag 4.
     */
    public static final void ThemedChip(boolean darkTheme, Function2 content, Composer composer, int changed, int defaultFlags) {
        ColorScheme colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        composer.g0(695320090);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = ((defaultFlags & 1) == 0 && composer.g(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.H()) {
            composer.X();
        } else {
            composer.Z();
            if ((changed & 1) == 0 || composer.F()) {
                if ((defaultFlags & 1) != 0) {
                    darkTheme = ComposeHelpers.isDarkTheme(composer);
                    dirty &= -15;
                }
            } else {
                composer.X();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            composer.t();
            if (darkTheme) {
                composer.e0(-892293498);
                colorScheme = ColorScheme.a(ThemeColors.lightColorScheme(composer), CalendarUiUtils.resolveColor(R.color.card_accent_light, composer), CalendarUiUtils.resolveColor(R.color.card_accent, composer), CalendarUiUtils.resolveColor(R.color.card_secondary, composer));
                composer.s(false);
            } else {
                composer.e0(-892032571);
                colorScheme = ColorScheme.a(ThemeColors.darkColorScheme(composer), CalendarUiUtils.resolveColor(R.color.card_accent, composer), CalendarUiUtils.resolveColor(R.color.card_accent_light, composer), CalendarUiUtils.resolveColor(R.color.card_secondary, composer));
                composer.s(false);
            }
            StatusBarController statusBarController = StatusBarControllerKt.rememberStatusBarController(composer);
            composer.e0(1356709572);
            boolean controllerChanged = composer.f(statusBarController);
            boolean invalid = (((dirty & 14) ^ 6) > 4 && composer.g(darkTheme) || (dirty & 6) == 4) | controllerChanged;
            Object effect = composer.S();
            if (invalid || effect == ComposerDefaults.EMPTY) {
                // Variant 2 falls to the default branch of DisposableEffectLambda, which uses
                // errorContainerColor.
                effect = new DisposableEffectLambda(statusBarController, darkTheme, 2);
                composer.o0(effect);
            }
            Function1 callback = (Function1) effect;
            composer.s(false);
            ComposerHelpers.sideEffect(statusBarController, callback, composer);
            MaterialThemeKt.i(colorScheme, null, typography, content, composer, (dirty << 6) & 7168 | 384, 2);
        }
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new RecomposeBlock(darkTheme, content, changed, defaultFlags, 4);
        }
    }

    /**
     * Same flow as ThemedCard, but the scheme takes the surface_* resource colors and the effect
     * is variant 0, which uses SettingsColors.settingBackground when darkTheme is false; its
     * RecomposeBlock tag is 1.
     */
    public static final void ThemedSurface(boolean darkTheme, Function2 content, Composer composer, int changed, int defaultFlags) {
        ColorScheme colorScheme;
        Intrinsics.checkNotNullParameter(content, "content");
        composer.g0(-1993315123);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = ((defaultFlags & 1) == 0 && composer.g(darkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 91) == 18 && composer.H()) {
            composer.X();
        } else {
            composer.Z();
            if ((changed & 1) == 0 || composer.F()) {
                if ((defaultFlags & 1) != 0) {
                    darkTheme = ComposeHelpers.isDarkTheme(composer);
                    dirty &= -15;
                }
            } else {
                composer.X();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            }
            composer.t();
            if (darkTheme) {
                composer.e0(1913772281);
                colorScheme = ColorScheme.a(ThemeColors.lightColorScheme(composer), CalendarUiUtils.resolveColor(R.color.surface_accent_light, composer), CalendarUiUtils.resolveColor(R.color.surface_accent, composer), CalendarUiUtils.resolveColor(R.color.surface_secondary, composer));
                composer.s(false);
            } else {
                composer.e0(1914033208);
                colorScheme = ColorScheme.a(ThemeColors.darkColorScheme(composer), CalendarUiUtils.resolveColor(R.color.surface_accent, composer), CalendarUiUtils.resolveColor(R.color.surface_accent_light, composer), CalendarUiUtils.resolveColor(R.color.surface_secondary, composer));
                composer.s(false);
            }
            StatusBarController statusBarController = StatusBarControllerKt.rememberStatusBarController(composer);
            composer.e0(-630982167);
            boolean controllerChanged = composer.f(statusBarController);
            boolean invalid = (((dirty & 14) ^ 6) > 4 && composer.g(darkTheme) || (dirty & 6) == 4) | controllerChanged;
            Object effect = composer.S();
            if (invalid || effect == ComposerDefaults.EMPTY) {
                effect = new DisposableEffectLambda(statusBarController, darkTheme, 0);
                composer.o0(effect);
            }
            Function1 callback = (Function1) effect;
            composer.s(false);
            ComposerHelpers.sideEffect(statusBarController, callback, composer);
            MaterialThemeKt.i(colorScheme, null, typography, content, composer, (dirty << 6) & 7168 | 384, 2);
        }
        RecomposeScope scope = composer.x();
        if (scope != null) {
            scope.d = new RecomposeBlock(darkTheme, content, changed, defaultFlags, 1);
        }
    }

    /**
     * Returns 4, the same value as getSpacingSmall, under a different key passed to composer.e0.
     */
    public static final float getSpacingMini(Composer composer) {
        composer.e0(532720773);
        composer.s(false);
        return 4;
    }

    /**
     * Reads the current scheme through composer.k(ColorSchemeKt.a), a second time when
     * isLightColor passes. It returns the scheme's a value in that case and Color.b otherwise.
     */
    public static final long getContainerColor(Composer composer) {
        long color;
        composer.e0(1925681544);
        if (isLightColor((ColorScheme) composer.k(ColorSchemeKt.a), composer)) {
            color = ((ColorScheme) composer.k(ColorSchemeKt.a)).a;
        } else {
            color = Color.b;
        }
        composer.s(false);
        return color;
    }

    /**
     * Same test as getContainerColor, but it returns the scheme's b value or Color.e.
     */
    public static final long getContentColor(Composer composer) {
        long color;
        composer.e0(-184387755);
        if (isLightColor((ColorScheme) composer.k(ColorSchemeKt.a), composer)) {
            color = ((ColorScheme) composer.k(ColorSchemeKt.a)).b;
        } else {
            color = Color.e;
        }
        composer.s(false);
        return color;
    }

    /**
     * No light test here: the scheme's e value is returned whatever isLightColor would say.
     */
    public static final long getOutlineColor(Composer composer) {
        composer.e0(-145529926);
        long color = ((ColorScheme) composer.k(ColorSchemeKt.a)).e;
        composer.s(false);
        return color;
    }

    /**
     * Compares ColorKt.x of the scheme's n value against 0.5 with a strict >, so exactly 0.5
     * counts as not light; a null colorScheme throws first.
     */
    public static final boolean isLightColor(ColorScheme colorScheme, Composer composer) {
        Intrinsics.checkNotNullParameter(colorScheme, "<this>");
        composer.e0(-306480167);
        boolean isLight = ColorKt.x(colorScheme.n) > 0.5d;
        composer.s(false);
        return isLight;
    }

    // calendar settings: the elevation of the theme's buttons (dp), read as the spacings above
    public static final float elevation(Composer composer) {
        composer.e0(-1072457191);
        composer.s(false);
        // Returns a plain 2, half of getSpacingSmall's 4.
        return 2;
    }
}
