/*
 * Holds every argument of CalendarSettingsComposables.CalendarSettingsSection plus four
 * changed-flag ints, and calls the section again with them when invoked with a Composer. The
 * Composer is the only input used at call time. The int passed beside it is read and discarded, so
 * only the captured flags decide what the section treats as changed.
 */
package de;

import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import kotlin.Unit;

import functions.ClickAction;
import functions.ClickCallback;
import functions.Function2;

import internal.Lambda;

import layout.ColumnContentScope;

import runtime.Composer;
import runtime.ComposerHelpers;

import java.util.List;

public final class CalendarSettingsWrapperLambda extends Lambda implements Function2 {
	public final ColumnContentScope columnScope;
	public final ClickCallback state;
	public final String tag;
	public final ClickAction onPrimary;
	public final ClickAction onSecondary;
	public final List dayLabels;
	public final Function2 onDaySelected;
	public final int selectedDay;
	public final List festivals;
	public final AccountSettings settings;
	public final String titleText;
	public final String subtitleText;
	public final String summaryText;
	public final ClickAction onIconClick;
	public final ClickAction onAction;
	public final ClickAction onToggle;
	public final String header;
	public final String hint;
	public final String footer;
	public final boolean showSwitch;
	public final boolean checked;
	public final ClickAction onRetry;
	/**
	 * These four ints are kept as captured; invoke turns them into the section's four trailing int
	 * arguments.
	 */
	public final int changedFlags1;
	public final int changedFlags2;
	public final int changedFlags3;
	public final int changedFlags4;

	public CalendarSettingsWrapperLambda(ColumnContentScope columnScope, ClickCallback state, String tag, ClickAction primary, ClickAction secondary, List dayLabels, Function2 onDaySelected, int selectedDay, List festivals, AccountSettings settings, String titleText, String subtitleText, String summaryText, ClickAction onIconClick, ClickAction onAction, ClickAction onToggle, String header, String hint, String footer, boolean showSwitch, boolean checked, ClickAction onRetry, int changedFlags1, int changedFlags2, int changedFlags3, int changedFlags4) {
		super(2);
		this.columnScope = columnScope;
		this.state = state;
		this.tag = tag;
		this.onPrimary = primary;
		this.onSecondary = secondary;
		this.dayLabels = dayLabels;
		this.onDaySelected = onDaySelected;
		this.selectedDay = selectedDay;
		this.festivals = festivals;
		this.settings = settings;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.summaryText = summaryText;
		this.onIconClick = onIconClick;
		this.onAction = onAction;
		this.onToggle = onToggle;
		this.header = header;
		this.hint = hint;
		this.footer = footer;
		this.showSwitch = showSwitch;
		this.checked = checked;
		this.onRetry = onRetry;
		this.changedFlags1 = changedFlags1;
		this.changedFlags2 = changedFlags2;
		this.changedFlags3 = changedFlags3;
		this.changedFlags4 = changedFlags4;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		Composer composer1 = (Composer)composer;
		((Number)changed).intValue();
		// Bit 1 is ORed into the first flag set before updateChangedFlags runs; a stored 0, for
		// example, goes in as 1. The second and third sets are updated without that bit.
		int flags1 = ComposerHelpers.updateChangedFlags(changedFlags1 | 1);
		int flags2 = ComposerHelpers.updateChangedFlags(changedFlags2);
		int flags3 = ComposerHelpers.updateChangedFlags(changedFlags3);
		// The fourth set is passed through as stored, without updateChangedFlags.
		int i1 = changedFlags4;
		boolean checked1 = this.checked;
		ClickAction onRetry1 = this.onRetry;
		// Arguments must follow CalendarSettingsSection's parameter order exactly. checked1 and
		// onRetry1 are locals, but they hold the same field values.
		CalendarSettingsComposables.CalendarSettingsSection(this.columnScope, this.state, this.tag, this.onPrimary, this.onSecondary, this.dayLabels, this.onDaySelected, this.selectedDay, this.festivals, this.settings, this.titleText, this.subtitleText, this.summaryText, this.onIconClick, this.onAction, this.onToggle, this.header, this.hint, this.footer, this.showSwitch, checked1, onRetry1, composer1, flags1, flags2, flags3, i1);
		return Unit.INSTANCE;
	}
}
