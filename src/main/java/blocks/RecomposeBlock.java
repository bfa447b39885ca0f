/*
 * Holds the arguments of one AppThemeDefaults theme call and, when invoked with a composer, calls
 * the same theme function again with them. The constructor captures the dark-theme flag, the
 * content lambda, the changed and default flags and a variant number. invoke then picks the
 * function by variant and hands it the composer it receives.
 */
package blocks;

import app.theme.AppThemeDefaults;

import functions.Function2;

import internal.Lambda;

import runtime.ComposerHelpers;

/**
 * The restart block of the AppThemeDefaults themes: composes the same theme again with the same arguments
 * (variant 1 ThemedSurface, 2 ThemedCard, 3 ThemedButton, 4 ThemedChip).
 */
public final class RecomposeBlock extends Lambda implements Function2 {
    public final boolean darkTheme;
    public final Function2 content;
    public final int changed;
    public final int defaultFlags;
    public final int variant;

    public RecomposeBlock(boolean darkTheme, Function2 content, int changed, int defaultFlags, int variant) {
        // Arity 2: invoke takes the composer and a changed argument.
        super(2);
        this.darkTheme = darkTheme;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        runtime.Composer c = (runtime.Composer) composer;
        // The lowest bit is set on the stored changed flags before
        // ComposerHelpers.updateChangedFlags processes them; the changedArg passed to invoke is
        // not read.
        int flags = ComposerHelpers.updateChangedFlags(this.changed | 1);
        switch (this.variant) {
            case 1:
                AppThemeDefaults.ThemedSurface(this.darkTheme, this.content, c, flags, this.defaultFlags);
                break;
            case 2:
                AppThemeDefaults.ThemedCard(this.darkTheme, this.content, c, flags, this.defaultFlags);
                break;
            case 3:
                AppThemeDefaults.ThemedButton(this.darkTheme, this.content, c, flags, this.defaultFlags);
                break;
            // Any variant other than 1, 2 or 3, not only 4, composes ThemedChip.
            default:
                AppThemeDefaults.ThemedChip(this.darkTheme, this.content, c, flags, this.defaultFlags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
