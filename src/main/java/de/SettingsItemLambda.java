/*
 * Calls CalendarSettingsComposables.SettingsItem again with a captured title, VectorImage, long
 * value and click action, using the Composer it is invoked with. The changed int passed at call
 * time is discarded. Instead, the stored changedFlags, with bit 1 set, goes through
 * updateChangedFlags.
 */
package de;

import kotlin.Unit;

import functions.ClickAction;
import functions.Function2;

import internal.Lambda;

import runtime.Composer;
import runtime.ComposerHelpers;

import vector.VectorImage;

public final class SettingsItemLambda extends Lambda implements Function2 {
    
    public SettingsItemLambda(String title, VectorImage mod, long t, ClickAction click, int changedFlagsInt) {
        super(2);
        this.title = title;
        this.modifier = mod;
        this.color = t;
        this.onClick = click;
        this.changedFlags = changedFlagsInt;
    }

    @Override
    public final Object invoke(Object composer, Object any) {
        Composer currentComposer = (Composer) composer;
        ((Number) any).intValue();
        int intValue = ComposerHelpers.updateChangedFlags(this.changedFlags | 1);
        long t = this.color;
        ClickAction click = this.onClick;
        CalendarSettingsComposables.SettingsItem(this.title, this.modifier, t, click, currentComposer, intValue);
        return Unit.INSTANCE;
    }
    public final String title;
    public final VectorImage modifier;
    public final long color;
    public final ClickAction onClick;
    public final int changedFlags;
}
