/*
 * Drives the birthday list screen and holds two Android helpers. BirthdayScreen receives or
 * creates a BirthdayViewModel, collects four of its state flows through collectStateFlowAsState
 * and collectAsStateInternal, and forwards their values and its method references to
 * BirthdayScreenContent, which keeps the search text and a default date in the composition. The
 * list, top bar, search bar and dialog composables render the parts, each with the same
 * per-argument changed/dirty bit slots, skip test and restart capture. resolveColor reads a color
 * resource, and schedule12amAutoUpdate arms a one-shot alarm that signals the month widget
 * receiver.
 */
@file:JvmName("CalendarUiUtils")
@file:JvmMultifileClass

package app.calendar.data2

import ads.AdsVisibility
import alarms.AlarmPermissions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import birthdaydialog.BirthdayDialogUiState
import birthdaydialog.BirthdayDialogWithName
import birthdaydialog.ConfirmDialogUiState
import birthdaylist.BirthdayContentLoaded
import birthdaylist.BirthdayContentLoading
import birthdaylist.BirthdayContentUiState
import birthdaylist.BirthdayTopBarContent
import birthdaylist.BirthdayTopBarLoading
import birthdaylist.BirthdayTopBarUiState
import birthdaylist.BirthdayViewModel
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import common.CommonUi
import emptystate.EmptyViews
import logging.Logger
import screens.ScreenArguments
import shared.SharedUi
import theme.Theme
import uitext.UiText
import java.time.Clock
import java.util.Arrays
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import com.velrobex.yunocalendar.R

/**
 * Reads the color through the Context supplied by the composition. Below API 23 it calls the
 * deprecated Resources.getColor(int) and passes the int to s0.N_2.c, so both paths return a Long.
 */
fun resolveColor(colorRes: Int, composer: Z.p_2): Long {
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    return if (Build.VERSION.SDK_INT >= 23) {
        P0.a_2.a.a(context, colorRes)
    } else {
        @Suppress("DEPRECATION")
        s0.N_2.c(context.resources.getColor(colorRes))
    }
}

/**
 * Arms a one-shot alarm that broadcasts the auto-update action to CalendarMonthWidgetReceiver at
 * the start of the next day in the zone returned by Ni.D_2.a().
 */
fun schedule12amAutoUpdate(context: Context) {
    Logger.log("CalendarMonthWidgetAutoUpdate AppWidget set12amAutoUpdate")
    val instant = Clock.systemUTC().instant()
    val now = Ni.t_2(instant)
    val timeZone = Ni.D_2.a()
    // today is the current date in timeZone. It is moved forward one unit of Ni.o_2.b, passed to
    // o_2.l with timeZone, and the gap from now is measured in Ni.o_2.a. Example: if the next day
    // begins 30 minutes from now, msDelay is about 1,800,000.
    val today = com.google.common.util.concurrent.o_2.R(now, timeZone).a()
    val msDelay = android.support.v4.media.session.a_2.Q(
        now,
        com.google.common.util.concurrent.o_2.l(Ni.x_2.b(today, 1, Ni.o_2.b), timeZone),
        Ni.o_2.a,
    )
    // The delay is added to System.currentTimeMillis(), the wall clock that RTC_WAKEUP alarms are
    // measured against.
    val delayMs = System.currentTimeMillis() + msDelay
    val intent = Intent(
        context,
        CalendarMonthWidgetReceiver::class.java,
    )
        .setAction("com.velrobex.yunocalendar.CALENDAR_MONTH_WIDGET_AUTO_UPDATE_12AM")
    // The fixed request code with FLAG_CANCEL_CURRENT cancels any earlier pending intent for the
    // same code and intent, so calling this again leaves only the new one live. FLAG_IMMUTABLE is
    // required for pending intents from API 31 on.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        900000,
        intent,
        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE,
    )
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // An exact alarm is used only when AlarmPermissions allows it. Otherwise set() is used, and
    // the system may move that alarm to batch it with others.
    if (AlarmPermissions.canScheduleExactAlarms(context)) {
        Logger.log("setExactSingleDelayed idOffset = 100000 delay = ${msDelay}ms")
        // API 23 and later go through B6.a_2.n with the alarm manager, while older versions call
        // setExact directly.
        if (Build.VERSION.SDK_INT >= 23) {
            B6.a_2.n(alarmManager, delayMs, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, delayMs, pendingIntent)
        }
    } else {
        Logger.log("setSingleDelayed fallback idOffset = 100000 delay = ${msDelay}ms")
        alarmManager.set(AlarmManager.RTC_WAKEUP, delayMs, pendingIntent)
    }
}

/**
 * Keeps two values in the composition and passes them, together with all 23 arguments, to the
 * sd.p_2 lambda drawn inside Theme.AppTheme.
 */
fun BirthdayScreenContent(
    isEmbedded: Boolean,
    shouldShowAds: AdsVisibility,
    topBarUiState: BirthdayTopBarUiState,
    contentUiState: BirthdayContentUiState,
    isAddBirthdayDialogShown: Boolean,
    isEditBirthdayDialogShown: Boolean,
    onSearchClick: () -> Unit,
    onExitSearchClick: () -> Unit,
    onSearch: (String) -> Unit,
    onReminderClick: () -> Unit,
    onSignInClick: () -> Unit,
    onBirthdayClick: (Birthday) -> Unit,
    onAddBirthdayClick: () -> Unit,
    showDatePicker: (Nothing, Nothing) -> Unit,
    addBirthday: (Nothing, Nothing) -> Unit,
    editBirthday: (Nothing, Nothing) -> Unit,
    setOldBirthday: (Nothing, Nothing) -> Unit,
    onEditBirthdayClick: (Birthday) -> Unit,
    onDeleteBirthdayClick: (Birthday) -> Unit,
    onDismissAddBirthdayDialog: () -> Unit,
    onDismissEditBirthdayDialog: () -> Unit,
    onSyncClick: () -> Unit,
    onBackClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    composer.g0(539771364)
    // The 23 arguments need three masks: changed covers slots 1–10, changed1 covers slots 11–20,
    // and changed2 covers the last three.
    var dirty = if ((changed and 0xe) == 0) {
        changed or (if (composer.g(isEmbedded)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(shouldShowAds)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(topBarUiState)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(contentUiState)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.g(isAddBirthdayDialogShown)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.g(isEditBirthdayDialogShown)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.h(onSearchClick)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.h(onExitSearchClick)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.h(onSearch)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.h(onReminderClick)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer.h(onSignInClick)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.h(onBirthdayClick)) 32 else 16)
    }
    if ((changed1 and 0x380) == 0) {
        dirty1 = dirty1 or (if (composer.h(onAddBirthdayClick)) 256 else 128)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.h(showDatePicker)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.h(addBirthday)) 16384 else 8192)
    }
    if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composer.h(editBirthday)) 131072 else 65536)
    }
    if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composer.h(setOldBirthday)) 1048576 else 524288)
    }
    if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onEditBirthdayClick)) 8388608 else 4194304)
    }
    if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onDeleteBirthdayClick)) 67108864 else 33554432)
    }
    if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (composer.h(onDismissAddBirthdayDialog)) 536870912 else 268435456)
    }
    var dirty2 = if ((changed2 and 0xe) == 0) {
        changed2 or (if (!composer.h(onDismissEditBirthdayDialog)) 2 else 4)
    } else {
        changed2
    }
    if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.h(onSyncClick)) 32 else 16)
    }
    if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.h(onBackClick)) 256 else 128)
    }
    // 0x5b6db6db with 306783378 (0x12492492) applies the unchanged test to all ten slots of dirty
    // and of dirty1, and 0x2db with 146 applies it to dirty2's three slots. All must pass together
    // before the body is skipped.
    if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x5b6db6db) == 306783378 &&
        (dirty2 and 0x2db) == 146 && composer.H()
    ) {
        composer.X()
    } else {
        composer.e0(478645367)
        var searchTextValue = composer.S()
        val empty = Z.l_2.a
        val policy = Z.P_2.f
        // The search text starts as "" and is created only on the pass where composer.S() yields
        // Z.l_2.a. Later passes reuse the stored state.
        if (searchTextValue === empty) {
            searchTextValue = Z.d_2.U("", policy)
            composer.o0(searchTextValue)
        }
        val searchTextState = searchTextValue as Z.X_2<*>
        composer.s(false)
        composer.e0(478647490)
        var dateValue = composer.S()
        // The default date is taken from h9.v0_2.M once and shifted by −1 unit of Ni.o_2.c. Later
        // passes keep that value even if the current date has moved on.
        if (dateValue === empty) {
            val today = h9.v0_2.M(Ni.w_2.Companion)
            val unit = Ni.o_2.c
            dateValue = Z.d_2.U(Ni.x_2.c(today, -1L, unit), policy)
            composer.o0(dateValue)
        }
        val defaultDateState = dateValue as Z.X_2<*>
        composer.s(false)
        Theme.AppTheme(
            false,
            h0.b_2.d(
                -605994140,
                composer,
                sd.p_2(
                    isAddBirthdayDialogShown, isEditBirthdayDialogShown, topBarUiState, onBackClick, onSearchClick,
                    onExitSearchClick, onSearch, onAddBirthdayClick, onReminderClick, isEmbedded, shouldShowAds,
                    contentUiState, onSignInClick, onBirthdayClick, setOldBirthday, onEditBirthdayClick,
                    onDeleteBirthdayClick, onSyncClick, searchTextState, defaultDateState, showDatePicker,
                    onDismissAddBirthdayDialog, addBirthday, onDismissEditBirthdayDialog, editBirthday,
                ),
            ),
            composer,
            48,
            1,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = sd.q_2(
            isEmbedded, shouldShowAds, topBarUiState, contentUiState, isAddBirthdayDialogShown,
            isEditBirthdayDialogShown, onSearchClick, onExitSearchClick, onSearch, onReminderClick, onSignInClick,
            onBirthdayClick, onAddBirthdayClick, showDatePicker, addBirthday, editBirthday, setOldBirthday,
            onEditBirthdayClick, onDeleteBirthdayClick, onDismissAddBirthdayDialog, onDismissEditBirthdayDialog,
            onSyncClick, onBackClick, changed, changed1, changed2,
        )
    }
}

/**
 * Resolves the view model, sets up back handling and two effects, collects four state flows, and
 * passes everything to BirthdayScreenContent.
 */
fun BirthdayScreen(
    isEmbedded: Boolean,
    onBackClick: () -> Unit,
    viewModel: BirthdayViewModel?,
    screenArguments: ScreenArguments?,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(2033663548)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.g(isEmbedded)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onBackClick)) 32 else 16)
    }
    // defaults bits: 1 for isEmbedded, 2 for onBackClick, 4 for viewModel and 8 for
    // screenArguments. The viewModel slot is never compared; a default only sets 0x80 in dirty.
    val viewModelDefault = defaults and 4
    if (viewModelDefault != 0) {
        dirty = dirty or 0x80
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(screenArguments)) 2048 else 1024)
    }
    // Skipping is possible only when viewModelDefault equals 4, meaning the view model was left at
    // its default. A caller-supplied view model always leads to a full pass.
    val currentViewModel: BirthdayViewModel?
    if (viewModelDefault == 4 && (dirty and 0x16db) == 1170 && composer.H()) {
        composer.X()
        currentViewModel = viewModel
    } else {
        composer.Z()
        // When bit 0 of changed is set and composer.F() is false, the incoming viewModel is used
        // even if it was defaulted, and the 0x380 bits of dirty are cleared.
        if ((changed and 1) != 0 && !composer.F()) {
            composer.X()
            if (viewModelDefault != 0) {
                dirty = dirty and 0x380.inv()
            }
            currentViewModel = viewModel
        } else if (viewModelDefault != 0) {
            // The default view model comes from the owner that L2.b_2.a returns, with a scope from
            // i4.b_2.y and the owner's extras. If there is no owner, IllegalStateException is
            // thrown.
            composer.f0(1890788296)
            val owner = L2.b_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val koinScope = i4.b_2.y(owner, composer)
            composer.f0(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.e() else K2.a_2.b
            val created = Re.e_2.Y(BirthdayViewModel::class.java, owner, null, koinScope, extras, composer)
            composer.s(false)
            composer.s(false)
            currentViewModel = created as BirthdayViewModel
            dirty = dirty and 0x380.inv()
        } else {
            currentViewModel = viewModel
        }
        composer.t()
        composer.e0(478547157)
        // The back lambda is rebuilt only when onBackClick's slot reads 4 ((dirty and 0x70) == 32)
        // or nothing is stored yet.
        val backChanged = (dirty and 0x70) == 32
        var backValue = composer.S()
        if (backChanged || backValue === Z.l_2.a) {
            backValue = de.s_2(21, onBackClick)
            composer.o0(backValue)
        }
        val onBack = backValue as () -> Unit
        composer.s(false)
        C3.y_2.a(false, onBack, composer, 0, 1)
        // Z.d_2.f receives the sd.r_2 lambda for the view model and screenArguments with the
        // constant key true, so the key itself never changes between passes.
        Z.d_2.f(composer, sd.r_2(currentViewModel, screenArguments, null), true)
        SharedUi.ResumeEffect(Unit, null, io.ktor.utils.io.jvm.javaio.b_2(currentViewModel, 22), composer, 6, 2)
        // A null viewModel passed explicitly, with defaults bit 4 clear, reaches !! here and
        // throws NullPointerException. A flow whose value has another type fails at the casts
        // below with ClassCastException.
        val topBarState = collectStateFlowAsState(currentViewModel!!.topBarUiState, composer)
        val contentState = collectStateFlowAsState(currentViewModel.contentUiState, composer)
        val addDialogState = collectStateFlowAsState(currentViewModel.addBirthdayDialogShown, composer)
        val editDialogState = collectStateFlowAsState(currentViewModel.editBirthdayDialogShown, composer)
        // dirty and 0xe keeps isEmbedded in slot 1, changed1 is 0, and (dirty shl 3) and 0x380
        // moves onBackClick from slot 2 into changed2's third slot, which matches its place as the
        // 23rd argument.
        BirthdayScreenContent(
            isEmbedded,
            currentViewModel.shouldShowAds(),
            topBarState.value as BirthdayTopBarUiState,
            contentState.value as BirthdayContentUiState,
            addDialogState.value as Boolean,
            editDialogState.value as Boolean,
            currentViewModel::onSearchClick,
            currentViewModel::onExitSearchClick,
            currentViewModel::onSearch,
            currentViewModel::onReminderClicked,
            currentViewModel::onSignInClicked,
            currentViewModel::onBirthdayClick,
            currentViewModel::onAddBirthdayClick,
            currentViewModel::showDatePicker,
            currentViewModel::addBirthday,
            currentViewModel::editBirthday,
            currentViewModel::setOldBirthday,
            currentViewModel::onEditBirthdayClick,
            currentViewModel::onDeleteBirthdayClick,
            currentViewModel::onDismissAddBirthdayDialog,
            currentViewModel::onDismissEditBirthdayDialog,
            currentViewModel::onSyncClicked,
            onBackClick,
            composer,
            dirty and 0xe,
            0,
            (dirty shl 3) and 0x380,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = de.H_2(isEmbedded, onBackClick, currentViewModel, screenArguments, changed, defaults, 1)
    }
}

/**
 * In one full-size column, shows an animated block for birthdayList, an optional sign-in prompt,
 * and then exactly one of three views: the list, the empty state, or the no-results view.
 */
fun BirthdayListContent(
    locale: Locale,
    isAnyBusy: Boolean,
    searchQuery: String,
    birthdayList: List<*>,
    birthdayListItemList: List<*>,
    isSignedIn: Boolean,
    syncState: Int,
    cloudSyncDateStamp: Long,
    onSignInClick: () -> Unit,
    onBirthdayClick: ((Birthday) -> Unit)?,
    onEditClick: (Birthday) -> Unit,
    onDeleteClick: (Birthday) -> Unit,
    onAddBirthdayClick: () -> Unit,
    onSyncClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    composer.g0(1298800899)
    // Bit 0x200 of defaults belongs to the tenth argument, onBirthdayClick. When it is set, the
    // handler is null whatever value was passed.
    val birthdayClick = if ((defaults and 0x200) != 0) {
        null
    } else {
        onBirthdayClick
    }
    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
    val horizontalAlignment = l0.b_2.n
    val measurePolicy = G.u_2.a(G.i_2.c, horizontalAlignment, composer, 48)
    val hash = composer.P
    val localMap = composer.m()
    val nodeModifier = l0.a_2.d(composer, fillModifier)
    val factory = K0.j_2.b
    if (composer.a !is Z.e_2) {
        Z.d_2.O()
        throw NullPointerException()
    }
    composer.i0()
    if (composer.O) {
        composer.l(factory)
    } else {
        composer.r0()
    }
    Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
    Z.d_2.d0(composer, K0.j_2.f, localMap)
    val setHash = K0.j_2.j
    if (composer.O || composer.S() != hash) {
        s0.x_2.p(hash, composer, hash, setHash)
    }
    Z.d_2.d0(composer, K0.j_2.d, nodeModifier)
    // The animated block is visible only when isAnyBusy is false and birthdayList is non-empty.
    // Its content is built by B.k0_2 from birthdayList and locale.
    androidx.compose.animation.a_2.b(
        G.x_2.a,
        !isAnyBusy && !birthdayList.isEmpty(),
        null,
        x.A_2.b(),
        x.A_2.f(),
        null,
        h0.b_2.d(1231115509, composer, B.k0_2(23, birthdayList, locale)),
        composer,
        1600518,
        18,
    )
    composer.e0(-2076610721)
    // The prompt appears for signed-out users in addition to the content below, not in place of
    // it.
    if (!isSignedIn) {
        AppHelpers.SignInPrompt(
            com.google.common.util.concurrent.o_2.P(R.string.birthday_sign_in_prompt, composer),
            onSignInClick,
            composer,
            (changed shr 21) and 0x70,
        )
    }
    composer.s(false)
    // This choice uses birthdayListItemList, not birthdayList. Items present show the list; no
    // items with an empty searchQuery show the empty state; no items with a non-empty query show
    // the no-results view.
    if (!birthdayListItemList.isEmpty()) {
        composer.e0(49853177)
        val shifted = changed1 shl 9
        SharedUi.BirthdayList(
            birthdayListItemList,
            locale,
            birthdayClick,
            onEditClick,
            onDeleteClick,
            cloudSyncDateStamp,
            onSyncClick,
            syncState,
            composer,
            ((changed shr 21) and 0x380) or 0x48 or (shifted and 0x1c00) or (shifted and 0xe000) or
                ((changed shr 6) and 0x70000) or (shifted and 0x380000) or ((changed shl 3) and 0x1c00000),
            0,
        )
        composer.s(false)
    } else if (searchQuery.length == 0) {
        composer.e0(50299329)
        // ((changed1 shr 3) and 0x70) moves onAddBirthdayClick (changed1 slot 3, bits 7–9) into
        // the second slot, and 6 fills the modifier slot.
        EmptyViews.EmptyBirthdayList(fillModifier, onAddBirthdayClick, composer, ((changed1 shr 3) and 0x70) or 6, 0)
        composer.s(false)
    } else {
        composer.e0(50469891)
        CommonUi.NoSearchResults(null, composer, 0, 1)
        composer.s(false)
    }
    composer.s(true)
    val scope = composer.x()
    if (scope != null) {
        scope.d = app.settings.CalendarUpdateAction(
            locale, isAnyBusy, searchQuery, birthdayList, birthdayListItemList, isSignedIn, syncState,
            cloudSyncDateStamp, onSignInClick, birthdayClick, onEditClick, onDeleteClick, onAddBirthdayClick,
            onSyncClick, changed, changed1, defaults,
        )
    }
}

/**
 * Shows a loading indicator, the list content, or nothing, depending on uiState.
 */
fun BirthdayUiStateContent(
    uiState: BirthdayContentUiState,
    onSignInClick: () -> Unit,
    onBirthdayClick: ((Birthday) -> Unit)?,
    onEditClick: (Birthday) -> Unit,
    onDeleteClick: (Birthday) -> Unit,
    onAddBirthdayClick: () -> Unit,
    onSyncClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(-1928179474)
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.f(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onSignInClick)) 32 else 16)
    }
    val birthdayClickDefault = defaults and 4
    var birthdayClick = onBirthdayClick
    if (birthdayClickDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onBirthdayClick)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onEditClick)) 2048 else 1024)
    }
    if ((defaults and 0x10) != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onDeleteClick)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 196608
    } else if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(onAddBirthdayClick)) 131072 else 65536)
    }
    if ((defaults and 0x40) != 0) {
        dirty = dirty or 1572864
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.h(onSyncClick)) 1048576 else 524288)
    }
    if ((dirty and 0x2db6db) == 599186 && composer.H()) {
        composer.X()
    } else {
        // The null default for onBirthdayClick is applied only here, on the path that does not
        // skip.
        if (birthdayClickDefault != 0) {
            birthdayClick = null
        }
        // BirthdayContentLoading is matched by equality, while a loaded state is matched by type
        // and its data is unpacked.
        if (uiState == BirthdayContentLoading) {
            composer.e0(-1417765776)
            CommonUi.LoadingIndicator(null, false, composer, 0, 3)
            composer.s(false)
        } else if (uiState is BirthdayContentLoaded) {
            composer.e0(-1000974396)
            val data = uiState.data
            val locale = data.locale
            // dirty shl 21 moves onSignInClick (slot 2) into bits 25–27 and birthdayClick (slot 3)
            // into bits 28–30, which are BirthdayListContent's ninth and tenth slots. dirty shr 9
            // moves onEditClick, onDeleteClick, onAddBirthdayClick and onSyncClick from slots 4–7
            // into changed1's slots 1–4.
            val shiftedLeft = dirty shl 21
            val shiftedRight = dirty shr 9
            BirthdayListContent(
                locale,
                data.isAnyBusy,
                data.searchQuery,
                data.birthdayList,
                data.birthdayListItemList,
                data.isSignedIn,
                data.syncState,
                data.cloudSyncDateStamp,
                onSignInClick,
                birthdayClick,
                onEditClick,
                onDeleteClick,
                onAddBirthdayClick,
                onSyncClick,
                composer,
                (shiftedLeft and 0xe000000) or 0x9008 or (shiftedLeft and 0x70000000),
                (shiftedRight and 0xe) or (shiftedRight and 0x70) or (shiftedRight and 0x380) or (shiftedRight and 0x1c00),
                0,
            )
            composer.s(false)
        } else {
            composer.e0(-1000171775)
            composer.s(false)
        }
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Ef.m_2(uiState, onSignInClick, birthdayClick, onEditClick, onDeleteClick, onAddBirthdayClick, onSyncClick, changed, defaults, 3)
    }
}

/**
 * Shows a loading row for BirthdayTopBarLoading. For BirthdayTopBarContent it shows two animated
 * blocks, the search bar while isSearchMode is true and the regular bar while it is false.
 */
fun BirthdayTopBar(
    uiState: BirthdayTopBarUiState,
    onBackClick: () -> Unit,
    onSearchClick: () -> Unit,
    onExitSearchClick: () -> Unit,
    onSearch: (String) -> Unit,
    onAddBirthdayClick: () -> Unit,
    onReminderClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(-32869476)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onBackClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onSearchClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onExitSearchClick)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onSearch)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(onAddBirthdayClick)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.h(onReminderClick)) 1048576 else 524288)
    }
    if ((dirty and 0x2db6db) == 599186 && composer.H()) {
        composer.X()
    } else {
        composer.e0(-194305197)
        // The focus requester is created once, outside the branch on uiState, and is passed to the
        // search content through Be.i_2.
        var focusValue = composer.S()
        if (focusValue === Z.l_2.a) {
            focusValue = q0.o_2()
            composer.o0(focusValue)
        }
        val focusRequester = focusValue as q0.o_2
        composer.s(false)
        // BirthdayTopBarLoading is matched by equality, and BirthdayTopBarContent by type. Any
        // other state emits an empty group.
        if (uiState == BirthdayTopBarLoading) {
            composer.e0(-194296935)
            val baseModifier = l0.o_2.b
            val measurePolicy = G.m0_2.b(G.i_2.a, l0.b_2.j, composer, 0)
            val hash = composer.P
            val localMap = composer.m()
            val nodeModifier = l0.a_2.d(composer, baseModifier)
            val factory = K0.j_2.b
            if (composer.a !is Z.e_2) {
                Z.d_2.O()
                throw NullPointerException()
            }
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
            Z.d_2.d0(composer, K0.j_2.f, localMap)
            val setHash = K0.j_2.j
            if (composer.O || composer.S() != hash) {
                s0.x_2.p(hash, composer, hash, setHash)
            }
            Z.d_2.d0(composer, K0.j_2.d, nodeModifier)
            androidx.compose.material3.N1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.s(true)
            composer.s(false)
        } else if (uiState is BirthdayTopBarContent) {
            composer.e0(-1728116229)
            val enterTransition = x.A_2.g(sd.u_2.b)
            val exitTransition = x.A_2.i(sd.u_2.c)
            val searchContent = h0.b_2.d(-694233596, composer, Be.i_2(onExitSearchClick, uiState, onSearch, focusRequester, 9))
            // Both calls are made on every pass, with opposite flags derived from isSearchMode and
            // separate enter and exit transitions from sd.u_2.
            androidx.compose.animation.a_2.d(uiState.isSearchMode, null, enterTransition, exitTransition, null, searchContent, composer, 200064, 18)
            androidx.compose.animation.a_2.d(
                !uiState.isSearchMode,
                null,
                x.A_2.g(sd.u_2.d),
                x.A_2.i(sd.u_2.e),
                null,
                h0.b_2.d(-396734099, composer, Wd.B_2(uiState, onBackClick, onReminderClick, onSearchClick, onAddBirthdayClick, 3)),
                composer,
                200064,
                18,
            )
            composer.s(false)
        } else {
            composer.e0(-1726956116)
            composer.s(false)
        }
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = ce.b2_2(uiState, onBackClick, onSearchClick, onExitSearchClick, onSearch, onAddBirthdayClick, onReminderClick, changed)
    }
}

/**
 * Passes searchText, onSearch and focusRequester to the three bar lambdas, then sets up a back
 * lambda and a focus lambda, each rebuilt only when its inputs change.
 */
fun SearchTopBar(
    onExitSearchMode: () -> Unit,
    searchText: String,
    onSearch: (String) -> Unit,
    focusRequester: q0.o_2,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(-1518965594)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.h(onExitSearchMode)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(searchText)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onSearch)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.f(focusRequester)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.H()) {
        composer.X()
    } else {
        val colors = androidx.compose.material3.P0_2.B(sd.A_2.a, 0L, 0L, 0L, 0L, composer, 30)
        androidx.compose.material3.J_2.c(
            h0.b_2.d(-1919607446, composer, ce.p2_2(searchText, focusRequester, onSearch, 2)),
            null,
            h0.b_2.d(-1900066324, composer, C.q_2(searchText, onSearch, onExitSearchMode, 23)),
            h0.b_2.d(-1586760235, composer, ce.r2_2(searchText, onSearch, 2)),
            null,
            colors,
            composer,
            3462,
            82,
        )
        composer.e0(-598005843)
        // The back lambda depends on searchText, onSearch and onExitSearchMode, so a changed
        // reading in any of their slots (32, 256 or 4) rebuilds it.
        val backChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256) or ((dirty and 0xe) == 4)
        var backValue = composer.S()
        val empty = Z.l_2.a
        if (backChanged || backValue === empty) {
            backValue = sd.v_2(1, onExitSearchMode, onSearch, searchText)
            composer.o0(backValue)
        }
        val onBack = backValue as () -> Unit
        composer.s(false)
        C3.y_2.a(true, onBack, composer, 6, 0)
        composer.e0(-598001567)
        // The focus lambda sd.w_2 is rebuilt only when focusRequester's slot reads 4 ((dirty and
        // 0x1c00) == 2048) or nothing is stored. It is passed to Z.d_2.f with the constant key
        // true.
        val focusChanged = (dirty and 0x1c00) == 2048
        var effectValue = composer.S()
        if (focusChanged || effectValue === empty) {
            effectValue = sd.w_2(focusRequester, null)
            composer.o0(effectValue)
        }
        val requestFocus = effectValue as Function2<*, *, *>
        composer.s(false)
        Z.d_2.f(composer, requestFocus, true)
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = he.w0_2(onExitSearchMode, searchText, onSearch, focusRequester, changed, 1)
    }
}

/**
 * Keeps one state object and one producer per call site. The producer is rebuilt when the flow,
 * lifecycle, minimum state or context changes, and is run through Z.d_2.h keyed by those four
 * values.
 */
fun Ei.i_2.collectAsStateInternal(
    initialValue: Any?,
    lifecycle: androidx.lifecycle.Lifecycle,
    minActiveState: androidx.lifecycle.Lifecycle.State,
    context: CoroutineContext,
    composer: Z.p_2,
    changed: Int,
): Z.X_2<Any?> {
    val keys = arrayOf<Any?>(this, lifecycle, minActiveState, context)
    // Infix or on Booleans does not short-circuit, so every composer.h check runs on each pass.
    // With the flags both callers pass, bits 10–12 are zero, so (0 xor 0xc00) = 3072 > 2048 and
    // composer.f(minActiveState) decides that term.
    val invalid = composer.h(lifecycle) or
        (((changed and 0x1c00) xor 0xc00) > 2048 && composer.f(minActiveState) || (changed and 0xc00) == 2048) or
        composer.h(context) or
        composer.h(this)
    var producerValue = composer.S()
    val empty = Z.l_2.a
    if (invalid || producerValue === empty) {
        val producer = J2.c_2(lifecycle, minActiveState, context, this, null)
        composer.o0(producer)
        producerValue = producer
    }
    val producer = producerValue as Function2<*, *, *>
    var stateValue = composer.S()
    // The state is created once with initialValue. Later calls ignore initialValue and return the
    // existing state.
    if (stateValue === empty) {
        stateValue = Z.d_2.U(initialValue, Z.P_2.f)
        composer.o0(stateValue)
    }
    val state = stateValue as Z.X_2<Any?>
    val effectKeys = Arrays.copyOf(keys, 4)
    val producerChanged = composer.h(producer)
    var effectValue = composer.S()
    // Z.G0_2 is rebuilt when composer.h(producer) reports a change, which follows directly from
    // the producer having just been rebuilt.
    if (producerChanged || effectValue === empty) {
        effectValue = Z.G0_2(producer, state, null)
        composer.o0(effectValue)
    }
    Z.d_2.h(effectKeys, effectValue as Function2<*, *, *>, composer)
    return state
}

/**
 * Uses the value currently held in stateFlow.a as the initial state, so the first pass starts from
 * that value rather than a placeholder. Collection runs only while the lifecycle from the local
 * owner is at least STARTED.
 */
fun collectStateFlowAsState(
    stateFlow: Ei.c0_2,
    composer: Z.p_2,
): Z.X_2<Any?> {
    val lifecycleOwner = composer.k(J2.j_2.a) as androidx.lifecycle.v_2
    val minActiveState = androidx.lifecycle.Lifecycle.State.STARTED
    val context = EmptyCoroutineContext
    // Flag 8 leaves every argument slot at zero, so the minActiveState term is decided by
    // composer.f.
    return stateFlow.collectAsStateInternal(stateFlow.a.value, lifecycleOwner.l(), minActiveState, context, composer, 8)
}

/**
 * Builds the bar from the title lambda, the back lambda and an action lambda from Be.b_2 that
 * receives the three action callbacks and isActionsEnabled.
 */
fun NotesTopAppBar(
    title: UiText,
    isActionsEnabled: Boolean,
    onBackClick: () -> Unit,
    onReminderClick: () -> Unit,
    onSearchClick: () -> Unit,
    onAddBirthdayClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(1089606278)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(title)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(isActionsEnabled)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onBackClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onReminderClick)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onSearchClick)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.h(onAddBirthdayClick)) 131072 else 65536)
    }
    // 0x5b6db with 74898 (0x12492) is the unchanged test over six slots.
    if ((dirty and 0x5b6db) == 74898 && composer.H()) {
        composer.X()
    } else {
        val colors = androidx.compose.material3.P0_2.A(sd.A_2.a, composer, 6)
        androidx.compose.material3.J_2.c(
            h0.b_2.d(1644150850, composer, he.u0_2(title, 3)),
            null,
            h0.b_2.d(-430082304, composer, Ce.e_2(16, onBackClick)),
            h0.b_2.d(1136340407, composer, Be.b_2(2, onReminderClick, onSearchClick, onAddBirthdayClick, isActionsEnabled)),
            null,
            colors,
            composer,
            3462,
            82,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = app.ui.actions.Y1_2(title, isActionsEnabled, onBackClick, onReminderClick, onSearchClick, onAddBirthdayClick, changed)
    }
}

/**
 * Shows a dialog whose name state, visibility state and focus requester are kept in the
 * composition and handed to the confirm, cancel, date and main content lambdas.
 */
fun DatePickerDialog(
    uiState: BirthdayDialogUiState,
    onDismissRequest: () -> Unit,
    onConfirmClick: (Nothing, Nothing, Nothing) -> Unit,
    onCancelClick: () -> Unit,
    onDatePickerClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(-1543461834)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onConfirmClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onCancelClick)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.h(onDatePickerClick)) 16384 else 8192)
    }
    if ((dirty and 0xb6db) == 9362 && composer.H()) {
        composer.X()
    } else {
        val scopeValue = composer.S()
        val empty = Z.l_2.a
        val coroutineScope = (
            (if (scopeValue === empty) com.huawei.openalliance.ad.ppskit.a_2.m(Z.d_2.F(composer), composer) else scopeValue)
                as Z.w_2
            ).a
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.e0(-576743302)
        var nameValue = composer.S()
        val policy = Z.P_2.f
        if (nameValue === empty) {
            // The name starts from uiState.name only when uiState is BirthdayDialogWithName, and
            // from "" otherwise; K3.f_2.k receives the name length twice. It is set once, so a
            // later uiState with a different name does not replace what the user typed.
            nameValue = Z.d_2.U(
                if (uiState is BirthdayDialogWithName) {
                    val name = uiState.name
                    val length = name.length
                    Z0.B_2(name, K3.f_2.k(length, length), 4)
                } else {
                    Z0.B_2("", K3.f_2.k(0, 0), 4)
                },
                policy,
            )
            composer.o0(nameValue)
        }
        val nameState = nameValue as Z.X_2<*>
        composer.s(false)
        composer.e0(-576734534)
        var visibleValue = composer.S()
        if (visibleValue === empty) {
            visibleValue = Z.d_2.U(true, policy)
            composer.o0(visibleValue)
        }
        val visibleState = visibleValue as Z.X_2<*>
        composer.s(false)
        composer.e0(-576732650)
        var focusValue = composer.S()
        if (focusValue === empty) {
            focusValue = q0.o_2()
            composer.o0(focusValue)
        }
        val focusRequester = focusValue as q0.o_2
        composer.s(false)
        val keyboardController = composer.k(L0.k0_2.n) as L0.O0_2
        // ((dirty shr 3) and 0xe) moves onDismissRequest's slot into the first slot, where it is
        // passed.
        androidx.compose.material3.A_2.a(
            onDismissRequest,
            h0.b_2.d(
                -909937938,
                composer,
                app.ui.actions.B2_2(coroutineScope, visibleState, nameState, onCancelClick, onConfirmClick, uiState),
            ),
            null,
            h0.b_2.d(-1879828436, composer, Fd.e_2(uiState, coroutineScope, onCancelClick, visibleState, 7)),
            null,
            h0.b_2.d(1445248362, composer, C.q_2(16, uiState, onDatePickerClick, context)),
            h0.b_2.d(
                960303113,
                composer,
                he.u_2(
                    uiState, onDismissRequest, visibleState, focusRequester, keyboardController, nameState,
                    coroutineScope, onCancelClick, onConfirmClick,
                ),
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Be.C_2(uiState, onDismissRequest, onConfirmClick, onCancelClick, onDatePickerClick, changed, 9)
    }
}

/**
 * Unlike the other dialogs it keeps no state of its own. uiState reaches all four content lambdas,
 * and onConfirmClick and onCancelClick reach the first two.
 */
fun ConfirmDeleteDialog(
    uiState: ConfirmDialogUiState,
    onDismissRequest: () -> Unit,
    onConfirmClick: (Nothing, Nothing, Nothing) -> Unit,
    onCancelClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(436378715)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onConfirmClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onCancelClick)) 2048 else 1024)
    }
    if ((dirty and 0x16db) == 1170 && composer.H()) {
        composer.X()
    } else {
        // The flags use the same onDismissRequest shift as DatePickerDialog.
        androidx.compose.material3.A_2.a(
            onDismissRequest,
            h0.b_2.d(184940307, composer, Bd.e_2(27, uiState, onConfirmClick)),
            null,
            h0.b_2.d(111355729, composer, Bd.e_2(28, uiState, onCancelClick)),
            null,
            h0.b_2.d(37771151, composer, he.y_2(uiState, 0)),
            h0.b_2.d(-2146504786, composer, he.y_2(uiState, 1)),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
            ((dirty shr 3) and 0xe) or 0x1b0c30, 0, 16276,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Ad.f_2(uiState, onDismissRequest, onConfirmClick, onCancelClick, changed, 8)
    }
}

/** NavGraphLambda case 5: the notes screen, at the date that its route holds. */
fun d(
    animated: Boolean,
    onBackClick: () -> Any?,
    viewModel: notes.NotesViewModel?,
    screenHost: app.ui.actions.BaseScreenHost,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) = notes.NotesScreen(
    (screenHost as? com.velrobex.yunocalendar.revamp.ui.main.Main2Activity)?.navControllerNavigator?.navController
        ?.currentBackStackEntry?.arguments?.getString("date"),
) { onBackClick() }
