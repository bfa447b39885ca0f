/*
 * Shows the details of one calendar day through three nested composables. CalendarScreen gets an
 * AppInstanceIdClient view model, creating one keyed by the date when none is passed. It reads the
 * model's uiState and tongShengUiState, starts a CalendarStateEffect for the date and forwards
 * everything to CalendarContent. CalendarContent picks an error, loading or ready view from the
 * CalendarUiState subtype, and for the ready state unpacks CalendarCellUiData into
 * CalendarDayDetail, which builds a FlavorConfig and hands every value and callback to a
 * CalendarDayDetailContent lambda. Each level packs three-bit slots per parameter into int words,
 * remaps them for the next call and stores a recomposer object holding its arguments.
 */
package app.calendar.ui;

import Z.N0_2;
import Z.i0_2;

import androidx.compose.material3.P0_2;
import androidx.compose.material3.V;
import androidx.compose.material3.c0_2;
import androidx.compose.material3.d3_2;
import androidx.compose.material3.e0_2;
import androidx.compose.material3.f3_2;
import androidx.compose.material3.g3_2;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import de.SwitchingLambda;
import appstate.AppState;
import calendarsync.CalendarSyncHelper;
import common.CommonComponents;
import dates.DateFormats;
import flavor.FlavorConfig;
import flavor.FlavorConfigFactory;
import app.homepage.DispatchingLambda;
import items.CalendarDataVersionItem;
import labels.SectionLabelLambda;
import references.ActionReference;
import app.ui.actions.BaseScreenHost;
import app.ui.actions.BranchLambda;
import settings.screen.SettingsChangeHandler;
import settings.screen.SettingsClickHandler;
import settings.SettingsComposables;
import settings.screen.SettingsContentFunction;
import settings.screen.SettingsContentLambda;
import settings.screen.ActivityBindingContinuation;
import settings.screen.SettingsScaffoldFunction;
import settings.screen.SettingsSectionFunction;
import settings.screen.SettingsUiData;
import settings.screen.SettingsUiState;
import settings.screen.SettingsViewModel;
import settings.screen.UserLoadedContinuation;
import settingsitems.SettingsItem;
import settingsitems.SettingsSection;
import message.MessageSource;
import message.UiMessage;
import app.theme.AppThemeDefaults;

import com.velrobex.calendar2u.data.model.CalendarCellItem;
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2;
import com.velrobex.yunocalendar.revamp.data.remote.model.AccountSettings;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static composable functions, so it is never instantiated.
 */
public abstract class CalendarScreens {
	/**
	 * The 23 content parameters are spread over three flag words: changed covers date through
	 * onEditSubNoteClick, changed1 covers onDeleteSubNoteClick through onFindFlightClick, and
	 * changed2 covers the last three callbacks. Each bit of defaults marks one parameter as
	 * omitted, in declaration order.
	 */
	public static final void CalendarScreen(
			String date,
			AppInstanceIdClient viewModel,
			boolean showLeftArrow,
			boolean showRightArrow,
			bh.a_2 onLeftArrowClick,
			bh.a_2 onRightArrowClick,
			bh.k onFestDayItemClick,
			bh.k onFestDayItemImageClick,
			bh.k onHiddenFestDayLabelClick,
			bh.o_2 onEditSubNoteClick,
			bh.o_2 onDeleteSubNoteClick,
			bh.o_2 onReorderSubNoteClick,
			bh.n_2 onNotesReminderEnabledCheckChanged,
			bh.a_2 onReminderSettingsClick,
			bh.k onDeleteNotesClick,
			bh.a_2 onRetrySyncNotesClick,
			bh.k onBirthdayClick,
			bh.k onEventClick,
			bh.k onAlmanacClick,
			bh.k onFindFlightClick,
			bh.k onAddCalendarEventClick,
			bh.a_2 onRequestCalendarPermissionClick,
			bh.a_2 onCloseClick,
			Z.p_2 composer,
			int changed,
			int changed1,
			int changed2,
			int defaults
			) {
		composer.g0(47909502);
		// Per-parameter change flags used to decide whether this call can be skipped.
		int dirty;
		// Slot 0 (bits 1 to 3) belongs to date. An omitted date stores 6. If the caller left the
		// slot empty, it stores 4 when composer.f(date) returns true and 2 otherwise. A non-empty
		// slot from the caller is kept as given.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 0xe) == 0) {
			dirty = changed | (composer.f(date) ? 4 : 2);
		} else {
			dirty = changed;
		}
		// The viewModel slot (0x70) gets only 0x10 (slot value 2) when omitted. It is never probed
		// otherwise, so a passed view model keeps whatever the caller put there.
		int viewModelDefault = defaults & 2;
		if (viewModelDefault != 0) {
			dirty |= 0x10;
		}
		// showLeftArrow owns slot 2 (0x380): 0x180 is 6 shifted by 6 bits, and 256 and 128 are 4
		// and 2 shifted the same way. Every later slot follows this pattern three bits higher.
		int showLeftArrowDefault = defaults & 4;
		if (showLeftArrowDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x380) == 0) {
			dirty |= composer.g(showLeftArrow) ? 256 : 128;
		}
		int showRightArrowDefault = defaults & 8;
		if (showRightArrowDefault != 0) {
			dirty |= 0xc00;
		} else if ((changed & 0x1c00) == 0) {
			dirty |= composer.g(showRightArrow) ? 2048 : 1024;
		}
		if ((defaults & 0x10) != 0) {
			dirty |= 0x6000;
		} else if ((changed & 0xe000) == 0) {
			dirty |= composer.h(onLeftArrowClick) ? 16384 : 8192;
		}
		if ((defaults & 0x20) != 0) {
			dirty |= 196608;
		} else if ((changed & 0x70000) == 0) {
			dirty |= composer.h(onRightArrowClick) ? 131072 : 65536;
		}
		if ((defaults & 0x40) != 0) {
			dirty |= 1572864;
		} else if ((changed & 0x380000) == 0) {
			dirty |= composer.h(onFestDayItemClick) ? 1048576 : 524288;
		}
		if ((defaults & 0x80) != 0) {
			dirty |= 12582912;
		} else if ((changed & 0x1c00000) == 0) {
			dirty |= composer.h(onFestDayItemImageClick) ? 8388608 : 4194304;
		}
		if ((defaults & 0x100) != 0) {
			dirty |= 100663296;
		} else if ((changed & 0xe000000) == 0) {
			dirty |= composer.h(onHiddenFestDayLabelClick) ? 67108864 : 33554432;
		}
		if ((defaults & 0x200) != 0) {
			dirty |= 805306368;
		} else if ((changed & 0x70000000) == 0) {
			dirty |= composer.h(onEditSubNoteClick) ? 536870912 : 268435456;
		}
		// The eleventh parameter starts a fresh word, so onDeleteSubNoteClick reuses the slot-0
		// masks 0xe and 6.
		int dirty1;
		if ((defaults & 0x400) != 0) {
			dirty1 = changed1 | 6;
		} else if ((changed1 & 0xe) == 0) {
			dirty1 = changed1 | (composer.h(onDeleteSubNoteClick) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		if ((defaults & 0x800) != 0) {
			dirty1 |= 0x30;
		} else if ((changed1 & 0x70) == 0) {
			dirty1 |= composer.h(onReorderSubNoteClick) ? 32 : 16;
		}
		if ((defaults & 0x1000) != 0) {
			dirty1 |= 0x180;
		} else if ((changed1 & 0x380) == 0) {
			dirty1 |= composer.h(onNotesReminderEnabledCheckChanged) ? 256 : 128;
		}
		if ((defaults & 0x2000) != 0) {
			dirty1 |= 0xc00;
		} else if ((changed1 & 0x1c00) == 0) {
			dirty1 |= composer.h(onReminderSettingsClick) ? 2048 : 1024;
		}
		if ((defaults & 0x4000) != 0) {
			dirty1 |= 0x6000;
		} else if ((changed1 & 0xe000) == 0) {
			dirty1 |= composer.h(onDeleteNotesClick) ? 16384 : 8192;
		}
		if ((defaults & 0x8000) != 0) {
			dirty1 |= 0x30000;
		} else if ((changed1 & 0x70000) == 0) {
			dirty1 |= composer.h(onRetrySyncNotesClick) ? 131072 : 65536;
		}
		if ((defaults & 0x10000) != 0) {
			dirty1 |= 0x180000;
		} else if ((changed1 & 0x380000) == 0) {
			dirty1 |= composer.h(onBirthdayClick) ? 1048576 : 524288;
		}
		if ((defaults & 0x20000) != 0) {
			dirty1 |= 0xc00000;
		} else if ((changed1 & 0x1c00000) == 0) {
			dirty1 |= composer.h(onEventClick) ? 8388608 : 4194304;
		}
		if ((defaults & 0x40000) != 0) {
			dirty1 |= 0x6000000;
		} else if ((changed1 & 0xe000000) == 0) {
			dirty1 |= composer.h(onAlmanacClick) ? 67108864 : 33554432;
		}
		if ((defaults & 0x80000) != 0) {
			dirty1 |= 0x30000000;
		} else if ((changed1 & 0x70000000) == 0) {
			dirty1 |= composer.h(onFindFlightClick) ? 536870912 : 268435456;
		}
		// The third word holds only three slots, which is why the later skip test masks just
		// 0x2db.
		int dirty2;
		if ((defaults & 0x100000) != 0) {
			dirty2 = changed2 | 6;
		} else if ((changed2 & 0xe) == 0) {
			dirty2 = changed2 | (composer.h(onAddCalendarEventClick) ? 4 : 2);
		} else {
			dirty2 = changed2;
		}
		if ((defaults & 0x200000) != 0) {
			dirty2 |= 0x30;
		} else if ((changed2 & 0x70) == 0) {
			dirty2 |= composer.h(onRequestCalendarPermissionClick) ? 32 : 16;
		}
		if ((defaults & 0x400000) != 0) {
			dirty2 |= 0x180;
		} else if ((changed2 & 0x380) == 0) {
			dirty2 |= composer.h(onCloseClick) ? 256 : 128;
		}
		AppInstanceIdClient resolvedViewModel;
		// The mask 0x5b6db6db keeps bit 0 plus bits 1 and 3 of every slot. 306783378 (0x12492492)
		// is the value 2 in each of the ten slots, so a word passes when no slot holds 4 and bit 0
		// is clear. A slot holding 6 also passes, because 6 masked gives 2. Skipping also needs an
		// omitted viewModel and composer.H() to be true.
		if (viewModelDefault == 2 && (0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378
				&& (dirty2 & 0x2db) == 146 && composer.H()) {
			composer.X();
			resolvedViewModel = viewModel;
		} else {
			composer.Z();
			// With bit 0 of changed set and composer.F() false, the passed viewModel and arrow
			// flags are used as they are, and the viewModel slot is cleared.
			if ((changed & 1) != 0 && !composer.F()) {
				composer.X();
				if (viewModelDefault != 0) {
					dirty &= ~0x70;
				}
				resolvedViewModel = viewModel;
			} else {
				// The date doubles as the view model key, so each date gets its own instance. A
				// null date is replaced only here, by today's date from DateFormats.format;
				// CalendarStateEffect still receives the original, possibly null, date.
				String viewModelKey = date;
				if (viewModelDefault != 0) {
					if (date == null) {
						LocalDate today = LocalDate.now();
						viewModelKey = DateFormats.format(today);
					}
					// A missing owner ends composition with the IllegalStateException below, so
					// this screen must sit under a composition that provides a
					// ViewModelStoreOwner.
					composer.f0(1890788296);
					ViewModelStoreOwner owner = L2.b_2.a(composer);
					if (owner == null) {
						throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
								.toString());
					}
					wf.g_2 factory = i4.b_2.y(owner, composer);
					composer.f0(1729797275);
					// Owners that implement HasDefaultViewModelProviderFactory supply their own
					// creation extras; any other owner falls back to K2.a_2.b.
					K2.b_2 extras = owner instanceof HasDefaultViewModelProviderFactory
							? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
							: K2.a_2.b;
					ViewModel created = Re.e_2.Y(AppInstanceIdClient.class, owner, viewModelKey, factory, extras, composer);
					composer.s(false);
					composer.s(false);
					resolvedViewModel = (AppInstanceIdClient) created;
					// The view model was produced here rather than passed in, so its slot is
					// cleared before the words are forwarded.
					dirty &= ~0x70;
				} else {
					resolvedViewModel = viewModel;
				}
				// Omitted arrow flags default to false, which hides both arrows unless the caller
				// asks for them.
				if (showLeftArrowDefault != 0) {
					showLeftArrow = false;
				}
				if (showRightArrowDefault != 0) {
					showRightArrow = false;
				}
			}
			composer.t();
			// The two holders are read through getValue() below; CalendarContent receives the
			// values, not the holders.
			N0_2 uiStateHolder = Yc.q_2.z(resolvedViewModel.uiState, composer);
			N0_2 tongShengUiStateHolder = Yc.q_2.z(resolvedViewModel.tongShengUiState, composer);
			Boolean key = Boolean.TRUE;
			// The effect key is the constant Boolean.TRUE, and CalendarStateEffect captures the
			// resolved view model and the date.
			Z.d_2.f(composer, new CalendarStateEffect(resolvedViewModel, date, null), key);
			CalendarUiState uiState = (CalendarUiState) uiStateHolder.getValue();
			TongShengUiState tongShengUiState = (TongShengUiState) tongShengUiStateHolder.getValue();
			// Wraps the view model's onShowTongShengClick(CalendarCellItem) as a callback object.
			// This callback is not a parameter here, so CalendarContent's slot for it is left at
			// 0.
			DispatchingLambda onShowTongShengClick = new DispatchingLambda(1, resolvedViewModel, AppInstanceIdClient.class,
					"onShowTongShengClick",
					"onShowTongShengClick(Lcom/velrobex/calendar2u/data/model/CalendarCellItem;)V", 0, 21);
			// CalendarContent has no date or viewModel parameter, so slots shift down by one
			// (three bits). For example, showLeftArrow moves from 0x380 here to 0x70 there. dirty1
			// << 27 moves onDeleteSubNoteClick into that function's slot 9 (0x70000000). dirty1 >>
			// 27 & 0xe brings onFindFlightClick into slot 0 of its third word, and dirty2 << 3
			// lifts the last three callbacks to slots 1 to 3. Slot 0 (uiState) and the
			// tongShengUiState and onShowTongShengClick slots are left at 0.
			int dirtyShifted = dirty >> 3;
			int dirty1Shifted = dirty1 >> 3;
			int dirty2Shifted = dirty2 << 3;
			CalendarContent(uiState, showLeftArrow, showRightArrow, onLeftArrowClick, onRightArrowClick,
					onFestDayItemClick, onFestDayItemImageClick, onHiddenFestDayLabelClick, onEditSubNoteClick,
					onDeleteSubNoteClick, onReorderSubNoteClick, onNotesReminderEnabledCheckChanged,
					onReminderSettingsClick, onDeleteNotesClick, onRetrySyncNotesClick, onBirthdayClick, onEventClick,
					onAlmanacClick, tongShengUiState, onShowTongShengClick, onFindFlightClick, onAddCalendarEventClick,
					onRequestCalendarPermissionClick, onCloseClick, composer,
					dirtyShifted & 0xe000000 | (dirtyShifted & 0x70 | dirtyShifted & 0x380 | dirtyShifted & 0x1c00
					| dirtyShifted & 0xe000 | dirtyShifted & 0x70000 | dirtyShifted & 0x380000
					| dirtyShifted & 0x1c00000) | dirty1 << 27 & 0x70000000,
					dirty1Shifted & 0xe | dirty1Shifted & 0x70 | dirty1Shifted & 0x380 | dirty1Shifted & 0x1c00
					| dirty1Shifted & 0xe000 | dirty1Shifted & 0x70000 | dirty1Shifted & 0x380000
					| dirty1Shifted & 0x1c00000,
					dirty1 >> 27 & 0xe | dirty2Shifted & 0x70 | dirty2Shifted & 0x380 | dirty2Shifted & 0x1c00, 0);
		}
		// The stored CalendarScreenRecomposer holds resolvedViewModel instead of the passed
		// viewModel, plus the original changed and defaults words.
		i0_2 scope = composer.x();
		if (scope != null) {
			scope.d = new CalendarScreenRecomposer(date, resolvedViewModel, showLeftArrow, showRightArrow,
					onLeftArrowClick, onRightArrowClick, onFestDayItemClick, onFestDayItemImageClick,
					onHiddenFestDayLabelClick, onEditSubNoteClick, onDeleteSubNoteClick, onReorderSubNoteClick,
					onNotesReminderEnabledCheckChanged, onReminderSettingsClick, onDeleteNotesClick,
					onRetrySyncNotesClick, onBirthdayClick, onEventClick, onAlmanacClick, onFindFlightClick,
					onAddCalendarEventClick, onRequestCalendarPermissionClick, onCloseClick, changed, changed1,
					changed2, defaults);
		}
	}

	/**
	 * The parameter order matches CalendarScreen minus date and viewModel, with tongShengUiState
	 * and onShowTongShengClick inserted after onAlmanacClick. The flag words follow that order:
	 * changed covers uiState through onDeleteSubNoteClick, changed1 covers onReorderSubNoteClick
	 * through onShowTongShengClick, and changed2 covers the last four.
	 */
	public static final void CalendarContent(
			CalendarUiState uiState,
			boolean showLeftArrow,
			boolean showRightArrow,
			bh.a_2 onLeftArrowClick,
			bh.a_2 onRightArrowClick,
			bh.k onFestDayItemClick,
			bh.k onFestDayItemImageClick,
			bh.k onHiddenFestDayLabelClick,
			bh.o_2 onEditSubNoteClick,
			bh.o_2 onDeleteSubNoteClick,
			bh.o_2 onReorderSubNoteClick,
			bh.n_2 onNotesReminderEnabledCheckChanged,
			bh.a_2 onReminderSettingsClick,
			bh.k onDeleteNotesClick,
			bh.a_2 onRetrySyncNotesClick,
			bh.k onBirthdayClick,
			bh.k onEventClick,
			bh.k onAlmanacClick,
			TongShengUiState tongShengUiState,
			bh.k onShowTongShengClick,
			bh.k onFindFlightClick,
			bh.k onAddCalendarEventClick,
			bh.a_2 onRequestCalendarPermissionClick,
			bh.a_2 onCloseClick,
			Z.p_2 composer,
			int changed,
			int changed1,
			int changed2,
			int defaults
			) {
		composer.g0(2124573435);
		int dirty;
		// uiState and tongShengUiState are probed with composer.f, while every callback goes
		// through composer.h.
		if ((defaults & 1) != 0) {
			dirty = changed | 6;
		} else if ((changed & 0xe) == 0) {
			dirty = changed | (composer.f(uiState) ? 4 : 2);
		} else {
			dirty = changed;
		}
		int showLeftArrowDefault = defaults & 2;
		if (showLeftArrowDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x70) == 0) {
			dirty |= composer.g(showLeftArrow) ? 32 : 16;
		}
		int showRightArrowDefault = defaults & 4;
		if (showRightArrowDefault != 0) {
			dirty |= 0x180;
		} else if ((changed & 0x380) == 0) {
			dirty |= composer.g(showRightArrow) ? 256 : 128;
		}
		if ((defaults & 8) != 0) {
			dirty |= 0xc00;
		} else if ((changed & 0x1c00) == 0) {
			dirty |= composer.h(onLeftArrowClick) ? 2048 : 1024;
		}
		if ((defaults & 0x10) != 0) {
			dirty |= 0x6000;
		} else if ((changed & 0xe000) == 0) {
			dirty |= composer.h(onRightArrowClick) ? 16384 : 8192;
		}
		if ((defaults & 0x20) != 0) {
			dirty |= 196608;
		} else if ((changed & 0x70000) == 0) {
			dirty |= composer.h(onFestDayItemClick) ? 131072 : 65536;
		}
		if ((defaults & 0x40) != 0) {
			dirty |= 1572864;
		} else if ((changed & 0x380000) == 0) {
			dirty |= composer.h(onFestDayItemImageClick) ? 1048576 : 524288;
		}
		if ((defaults & 0x80) != 0) {
			dirty |= 12582912;
		} else if ((changed & 0x1c00000) == 0) {
			dirty |= composer.h(onHiddenFestDayLabelClick) ? 8388608 : 4194304;
		}
		if ((defaults & 0x100) != 0) {
			dirty |= 100663296;
		} else if ((changed & 0xe000000) == 0) {
			dirty |= composer.h(onEditSubNoteClick) ? 67108864 : 33554432;
		}
		if ((defaults & 0x200) != 0) {
			dirty |= 805306368;
		} else if ((changed & 0x70000000) == 0) {
			dirty |= composer.h(onDeleteSubNoteClick) ? 536870912 : 268435456;
		}
		int dirty1;
		if ((defaults & 0x400) != 0) {
			dirty1 = changed1 | 6;
		} else if ((changed1 & 0xe) == 0) {
			dirty1 = changed1 | (composer.h(onReorderSubNoteClick) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}
		if ((defaults & 0x800) != 0) {
			dirty1 |= 0x30;
		} else if ((changed1 & 0x70) == 0) {
			dirty1 |= composer.h(onNotesReminderEnabledCheckChanged) ? 32 : 16;
		}
		if ((defaults & 0x1000) != 0) {
			dirty1 |= 0x180;
		} else if ((changed1 & 0x380) == 0) {
			dirty1 |= composer.h(onReminderSettingsClick) ? 256 : 128;
		}
		if ((defaults & 0x2000) != 0) {
			dirty1 |= 0xc00;
		} else if ((changed1 & 0x1c00) == 0) {
			dirty1 |= composer.h(onDeleteNotesClick) ? 2048 : 1024;
		}
		if ((defaults & 0x4000) != 0) {
			dirty1 |= 0x6000;
		} else if ((changed1 & 0xe000) == 0) {
			dirty1 |= composer.h(onRetrySyncNotesClick) ? 16384 : 8192;
		}
		if ((defaults & 0x8000) != 0) {
			dirty1 |= 0x30000;
		} else if ((changed1 & 0x70000) == 0) {
			dirty1 |= composer.h(onBirthdayClick) ? 131072 : 65536;
		}
		if ((defaults & 0x10000) != 0) {
			dirty1 |= 0x180000;
		} else if ((changed1 & 0x380000) == 0) {
			dirty1 |= composer.h(onEventClick) ? 1048576 : 524288;
		}
		if ((defaults & 0x20000) != 0) {
			dirty1 |= 12582912;
		} else if ((changed1 & 0x1c00000) == 0) {
			dirty1 |= composer.h(onAlmanacClick) ? 8388608 : 4194304;
		}
		if ((defaults & 0x40000) != 0) {
			dirty1 |= 0x6000000;
		} else if ((changed1 & 0xe000000) == 0) {
			dirty1 |= composer.f(tongShengUiState) ? 67108864 : 33554432;
		}
		if ((defaults & 0x80000) != 0) {
			dirty1 |= 805306368;
		} else if ((changed1 & 0x70000000) == 0) {
			dirty1 |= composer.h(onShowTongShengClick) ? 536870912 : 268435456;
		}
		int dirty2;
		if ((defaults & 0x100000) != 0) {
			dirty2 = changed2 | 6;
		} else if ((changed2 & 0xe) == 0) {
			dirty2 = changed2 | (composer.h(onFindFlightClick) ? 4 : 2);
		} else {
			dirty2 = changed2;
		}
		if ((defaults & 0x200000) != 0) {
			dirty2 |= 0x30;
		} else if ((changed2 & 0x70) == 0) {
			dirty2 |= composer.h(onAddCalendarEventClick) ? 32 : 16;
		}
		if ((defaults & 0x400000) != 0) {
			dirty2 |= 0x180;
		} else if ((changed2 & 0x380) == 0) {
			dirty2 |= composer.h(onRequestCalendarPermissionClick) ? 256 : 128;
		}
		if ((defaults & 0x800000) != 0) {
			dirty2 |= 0xc00;
		} else if ((changed2 & 0x1c00) == 0) {
			dirty2 |= composer.h(onCloseClick) ? 2048 : 1024;
		}
		// This is the same slot test as in CalendarScreen. 1170 (0x492) is the value 2 in each of
		// the four slots of the third word.
		if ((0x5b6db6db & dirty) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && (dirty2 & 0x16db) == 1170
				&& composer.H()) {
			composer.X();
		} else {
			// Arrow defaults are applied only when the body runs; on the skip path the parameters
			// are left untouched.
			if (showLeftArrowDefault != 0) {
				showLeftArrow = false;
			}
			if (showRightArrowDefault != 0) {
				showRightArrow = false;
			}
			// Branch order matters: the error subtype is tested first, then the loading singleton,
			// then the ready subtype. Any other state opens an empty group and draws nothing.
			if (uiState instanceof CalendarErrorState) {
				composer.e0(579404567);
				CalendarErrorState errorState = (CalendarErrorState) uiState;
				// The error view's button text is the platform OK string, and its action is
				// onCloseClick. onCloseClick's slot (0x1c00) is forwarded unchanged in the same
				// position, with 0x200 added.
				MessageSource okText = new MessageSource(android.R.string.ok);
				CommonComponents.ErrorContent(null, errorState.message, okText, onCloseClick, composer,
						0x200 | dirty2 & 0x1c00, 1);
				composer.s(false);
			} else if (ch.l_2.a(uiState, CalendarLoadingState.INSTANCE)) {
				composer.e0(781899315);
				CommonComponents.LoadingContent(null, false, composer, 0, 3);
				composer.s(false);
			} else if (uiState instanceof CalendarReadyState) {
				composer.e0(782102055);
				CalendarCellUiData cellUiData = ((CalendarReadyState) uiState).data;
				CalendarCellItem calendarCellItem = cellUiData.calendarCellItem;
				// CalendarDayDetail takes 51 parameters, so six flag words are built from these
				// shifted copies. For instance, dirty2 >> 9 & 0xe moves onCloseClick from bits 10
				// to 12 here to slot 0 of the sixth word, its slot as the 51st parameter. The
				// constants such as 0x6c00000 and 0x40200000 fill slots for arguments taken from
				// cellUiData or given as literals.
				int dirtyShr3 = dirty >> 3;
				int dirtyShl6 = dirty << 6;
				int dirtyShr15 = dirty >> 15;
				int dirty1Shl6 = dirty1 << 6;
				int dirty1Shr12 = dirty1 >> 12;
				int dirty2Shl21 = dirty2 << 21;
				// The country and audience flavor are fixed to "netherlands" and "general", so
				// FlavorConfigFactory always gets this pair from here. headerText and
				// subheaderText are passed as null.
				CalendarDayDetail(showLeftArrow, showRightArrow, onLeftArrowClick, onRightArrowClick,
						calendarCellItem, cellUiData.accountSettings, cellUiData.languageCode, "netherlands", "general",
						cellUiData.title, null, null, cellUiData.primaryText, cellUiData.secondaryText,
						cellUiData.tertiaryText, cellUiData.badgeText, cellUiData.festDayItemList, onFestDayItemClick,
						onFestDayItemImageClick, cellUiData.hiddenFestDayList, onHiddenFestDayLabelClick,
						cellUiData.calendarNotes2, cellUiData.notesText, onEditSubNoteClick, onDeleteSubNoteClick,
						onReorderSubNoteClick, cellUiData.notesReminderAvailable, cellUiData.notesReminderEnabled,
						cellUiData.notesReminderTitleText, cellUiData.notesReminderExpanded,
						cellUiData.notesReminderMinutes, cellUiData.notesReminderOptions, cellUiData.notesReminderTime,
						onNotesReminderEnabledCheckChanged, onReminderSettingsClick, onDeleteNotesClick,
						onRetrySyncNotesClick, cellUiData.birthdayList, onBirthdayClick, cellUiData.eventButtonText,
						cellUiData.eventButtonVisible, cellUiData.eventList, onEventClick, onAlmanacClick,
						tongShengUiState, onShowTongShengClick, onFindFlightClick, cellUiData.hasCalendarPermission,
						onAddCalendarEventClick, onRequestCalendarPermissionClick, onCloseClick, composer,
						dirtyShr3 & 0xe | 0x6c00000 | dirtyShr3 & 0x70 | dirtyShr3 & 0x380 | dirtyShr3 & 0x1c00 | 0x8000,
						0x40200000 | dirtyShl6 & 0x1c00000 | dirtyShl6 & 0xe000000,
						dirtyShr15 & 0xe000 | (dirty >> 21 & 0xe | 0x40 | dirtyShr15 & 0x1c00)
						| dirty1 << 15 & 0x70000,
						dirty1Shl6 & 0x380000 | (dirty1Shl6 & 0x1c00 | 0x1000040 | dirty1Shl6 & 0xe000
						| dirty1Shl6 & 0x70000) | dirty1 << 9 & 0xe000000,
						dirty1Shr12 & 0x70000 | (dirty1Shr12 & 0x380 | 0x40 | dirty1Shr12 & 0x1c00
						| dirty1Shr12 & 0xe000) | dirty2 << 18 & 0x380000 | dirty2Shl21 & 0xe000000
						| dirty2Shl21 & 0x70000000, dirty2 >> 9 & 0xe, 0, 0);
				composer.s(false);
			} else {
				composer.e0(785355226);
				composer.s(false);
			}
		}
		// The stored CalendarContentRecomposer keeps uiState and the arrow flags after the default
		// substitution above, together with the original flag words.
		i0_2 scope = composer.x();
		if (scope != null) {
			scope.d = new CalendarContentRecomposer(uiState, showLeftArrow, showRightArrow, onLeftArrowClick,
					onRightArrowClick, onFestDayItemClick, onFestDayItemImageClick, onHiddenFestDayLabelClick,
					onEditSubNoteClick, onDeleteSubNoteClick, onReorderSubNoteClick,
					onNotesReminderEnabledCheckChanged, onReminderSettingsClick, onDeleteNotesClick,
					onRetrySyncNotesClick, onBirthdayClick, onEventClick, onAlmanacClick, tongShengUiState,
					onShowTongShengClick, onFindFlightClick, onAddCalendarEventClick, onRequestCalendarPermissionClick,
					onCloseClick, changed, changed1, changed2, defaults);
		}
	}

	/**
	 * There is no skip test here, so the body runs on every call. changed through changed5 hold
	 * the slots and defaults/defaults1 the omitted-parameter bits: 0x1 and 0x2 are the arrows, and
	 * 0x2000, 0x4000 and 0x8000 are secondary text, tertiary text and badge.
	 */
	public static final void CalendarDayDetail(
			boolean showLeftArrow,
			boolean showRightArrow,
			bh.a_2 onLeftArrowClick,
			bh.a_2 onRightArrowClick,
			CalendarCellItem calendarCellItem,
			AccountSettings accountSettings,
			String languageCode,
			String countryFlavor,
			String targetAudienceFlavor,
			UiMessage title,
			UiMessage headerText,
			UiMessage subheaderText,
			UiMessage primaryText,
			UiMessage secondaryText,
			UiMessage tertiaryText,
			String badgeText,
			List festDayItemList,
			bh.k onFestDayItemClick,
			bh.k onFestDayItemImageClick,
			List hiddenFestDayList,
			bh.k onHiddenFestDayLabelClick,
			CalendarNotes2 calendarNotes2,
			UiMessage notesText,
			bh.o_2 onEditSubNoteClick,
			bh.o_2 onDeleteSubNoteClick,
			bh.o_2 onReorderSubNoteClick,
			boolean notesReminderAvailable,
			boolean notesReminderEnabled,
			UiMessage notesReminderTitleText,
			boolean notesReminderExpanded,
			int notesReminderMinutes,
			List notesReminderOptions,
			long notesReminderTime,
			bh.n_2 onNotesReminderEnabledCheckChanged,
			bh.a_2 onReminderSettingsClick,
			bh.k onDeleteNotesClick,
			bh.a_2 onRetrySyncNotesClick,
			List birthdayList,
			bh.k onBirthdayClick,
			UiMessage eventButtonText,
			boolean eventButtonVisible,
			List eventList,
			bh.k onEventClick,
			bh.k onAlmanacClick,
			TongShengUiState tongShengUiState,
			bh.k onShowTongShengClick,
			bh.k onFindFlightClick,
			boolean hasCalendarPermission,
			bh.k onAddCalendarEventClick,
			bh.a_2 onRequestCalendarPermissionClick,
			bh.a_2 onCloseClick,
			Z.p_2 composer,
			int changed,
			int changed1,
			int changed2,
			int changed3,
			int changed4,
			int changed5,
			int defaults,
			int defaults1
			) {
		composer.g0(-1268543323);
		// Omitted arrows become false, as in the callers.
		if ((defaults & 1) != 0) {
			showLeftArrow = false;
		}
		if ((defaults & 2) != 0) {
			showRightArrow = false;
		}
		// An omitted text or badge becomes null. resolvedSecondaryText reaches only the recomposer
		// object, while the tertiary text and badge also go to the content lambda.
		UiMessage resolvedSecondaryText = (defaults & 0x2000) != 0 ? null : secondaryText;
		UiMessage resolvedTertiaryText;
		if ((defaults & 0x4000) != 0) {
			resolvedTertiaryText = null;
		} else {
			resolvedTertiaryText = tertiaryText;
		}
		String resolvedBadgeText;
		if ((0x8000 & defaults) != 0) {
			resolvedBadgeText = null;
		} else {
			resolvedBadgeText = badgeText;
		}
		// The flavor config is built from the two flavor strings and captured by the content
		// lambda.
		FlavorConfig flavorConfig = FlavorConfigFactory.create(countryFlavor, targetAudienceFlavor);
		V colors = P0_2.p(((c0_2) composer.k(e0_2.a)).n, 0L, composer, 0, 14);
		// The content lambda captures every value and callback, including flavorConfig and the
		// resolved badge and tertiary text. It is passed to P0_2.c with the colors from the line
		// above and M.e_2.a(8).
		P0_2.c(null, M.e_2.a(8), colors, null, null,
				h0.b_2.d(-562252557, composer,
				new CalendarDayDetailContent(onCloseClick, title, headerText, subheaderText, primaryText,
				festDayItemList, hiddenFestDayList, calendarNotes2, notesText, notesReminderExpanded,
				notesReminderEnabled, notesReminderOptions, notesReminderMinutes, notesReminderTime,
				notesReminderAvailable, onNotesReminderEnabledCheckChanged, onReminderSettingsClick,
				onEditSubNoteClick, onDeleteSubNoteClick, onReorderSubNoteClick, onDeleteNotesClick,
				onRetrySyncNotesClick, birthdayList, eventList, hasCalendarPermission, onRequestCalendarPermissionClick,
				accountSettings, tongShengUiState, showLeftArrow, onLeftArrowClick, calendarCellItem, languageCode,
				flavorConfig, showRightArrow, onRightArrowClick, resolvedBadgeText, resolvedTertiaryText,
				onFestDayItemClick, onFestDayItemImageClick, onHiddenFestDayLabelClick, onBirthdayClick,
				eventButtonVisible, onEventClick, onAddCalendarEventClick, onAlmanacClick, onShowTongShengClick,
				eventButtonText)), composer, 196608, 25);
		// Captures the resolved secondary text, tertiary text and badge, together with the
		// unchanged defaults words.
		i0_2 scope = composer.x();
		if (scope != null) {
			scope.d = new CalendarDayDetailRecomposer(showLeftArrow, showRightArrow, onLeftArrowClick,
					onRightArrowClick, calendarCellItem, accountSettings, languageCode, countryFlavor,
					targetAudienceFlavor, title, headerText, subheaderText, primaryText, resolvedSecondaryText,
					resolvedTertiaryText, resolvedBadgeText, festDayItemList, onFestDayItemClick,
					onFestDayItemImageClick, hiddenFestDayList, onHiddenFestDayLabelClick, calendarNotes2, notesText,
					onEditSubNoteClick, onDeleteSubNoteClick, onReorderSubNoteClick, notesReminderAvailable,
					notesReminderEnabled, notesReminderTitleText, notesReminderExpanded, notesReminderMinutes,
					notesReminderOptions, notesReminderTime, onNotesReminderEnabledCheckChanged,
					onReminderSettingsClick, onDeleteNotesClick, onRetrySyncNotesClick, birthdayList, onBirthdayClick,
					eventButtonText, eventButtonVisible, eventList, onEventClick, onAlmanacClick, tongShengUiState,
					onShowTongShengClick, onFindFlightClick, hasCalendarPermission, onAddCalendarEventClick,
					onRequestCalendarPermissionClick, onCloseClick, changed, changed1, changed2, changed3, changed4,
					changed5, defaults, defaults1);
		}
	}
}
