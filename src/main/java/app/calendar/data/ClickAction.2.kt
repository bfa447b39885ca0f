package app.calendar.data

import analytics.CalendarSyncHelper
import app.holiday.RegionCallback
import app.region.RegionNames
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayScreenTopBarUiState.Success as HolidayUiStateSuccess
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidaySearchBar as HolidayTopBarState
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayViewModel as MessageSource
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import kotlin.jvm.internal.FunctionReferenceImpl
import message.MessageSource as MessageSourceText
import message.MessageText
import repository.CalendarRepository

/**
 * Bound function reference; [caseId] selects which member of the bound receiver is invoked.
 * (The built piece: the holiday screen's kinds 5-8; the other kinds wait in pending/ at ClickAction.kt.)
 */
class ClickAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseId: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        when (caseId) {
            5 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onSearchClick", "Holiday Screen") }
                val u = p.topBarState
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        val success = c as HolidayUiStateSuccess
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(true, success.topBar.searchText)))) {
                            break
                        }
                    }
                }
            }
            6 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onExitSearchClick", "Holiday Screen") }
                val u = p.topBarState
                if (u.value is HolidayUiStateSuccess) {
                    while (true) {
                        val c = u.value
                        (c as HolidayUiStateSuccess).topBar
                        if (u.compareAndSet(c, HolidayUiStateSuccess(HolidayTopBarState(false, "")))) {
                            break
                        }
                    }
                    while (true) {
                        val t2 = p.searchText
                        if (t2.compareAndSet(t2.value, "")) {
                            break
                        }
                    }
                }
            }
            7 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onRegionFilterClick", "Holiday Screen") }
                val ds = (p.dataManager as CalendarRepository).getLanguageCode()
                p.navigator?.let { c -> val name = MessageSourceText(2131953297) ; val regions = p.regions.value.map { r -> MessageText(RegionNames.displayName(r, ds)) } ; val cb = RegionCallback(p, 3) ; (c as BaseComposeActivity<*>).showListDialog(name, regions, cb) }
            }
            8 -> {
                val p = receiver as MessageSource
                p.navigator?.let { c -> CalendarSyncHelper.logClick(c as BaseComposeActivity<*>, "onMonthFilterClick", "Holiday Screen") }
                p.navigator?.let { c -> val name = MessageSourceText(2131953296) ; val months = p.months ; val cb = RegionCallback(p, 2) ; (c as BaseComposeActivity<*>).showListDialog(name, months, cb) }
            }
            else -> throw IllegalStateException("kind $caseId waits in pending/ (ClickAction.kt)")
        }
        return Unit
    }
}
