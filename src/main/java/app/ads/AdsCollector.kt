/*
 * Routes every value emitted into a shared FlowCollector to one of several screen objects, with
 * the integer kind picking both the cast applied to target and the action taken. emit is the
 * single entry point: most kinds act inline, kind 6 delegates to onAccountsChanged, and kinds 9 to
 * 13 delegate to onShouldShowAds. No state is kept between emissions except what the targets
 * themselves hold, such as a fragment's lazily created ads manager. The suppressions let the code
 * use internal kotlinx declarations such as NULL and make unchecked generic casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ads

import ads.consent.ConsentManager
import ads.consent.Flag
import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import app.account.SignInViewModelHolder
import app.calendar.CalendarScreenViewModel
import app.calendar.settings.Cursor2
import app.consent.ConsentSettings
import app.events.Event2
import app.iap.IapChecks
import app.log.Logger
import app.state.StatusHolder
import app.state.StatusSnapshot
import app.ui.actions.AdsFragment
import app.ui.actions.AdsViewModel
import app.ui.actions.HomeViewModel
import app.ui.detail.DetailViewModel
import app.ui.home.HomeAdsViewModel
import app.ui.list.ListViewModel
import app.ui.main.MainViewModel
import app.ui.settings.SettingsViewModel
import app.ui.widget.WidgetViewModel
import app.util.toStateValue
import app.view.Api34Impl
import app.view.ViewHost
import com.velrobex.calendar2u.data.model.NcCalendarAccount
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsComposeActivity
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsComposeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Flow collector shared by several screens; [kind] selects what is done with each emitted value
 * and [target] is the object it acts on.
 */
class AdsCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {

    /**
     * Re-queries events for the selected accounts and then recomputes a numeric fingerprint of the
     * first event page, in that order, so the hash runs after the new query result has been
     * written.
     */
    suspend fun onAccountsChanged(selection: Pair<List<NcCalendarAccount>, Long>) {
        val accounts = selection.first
        val timestamp = selection.second
        accounts.forEach { it.id.toString() }
        Logger.d("selectedAccountList: $accounts lastEventListQueryTimestamp timestamp: $timestamp")
        // The target must be a Cursor2 for kind 6, or the cast throws ClassCastException.
        val calendar = target as Cursor2
        // MutableStateFlow.update may run its lambda again if a concurrent write wins the
        // compare-and-set, so a retry repeats the IO query.
        calendar.eventsState.update {
            val context = calendar.context
            toStateValue(withContext(Dispatchers.IO) { calendar.queryEvents(context, accounts) })
        }
        // Fingerprint of the first event list
        calendar.eventsHash.update {
            // An empty eventPages list yields an empty list here, which leaves the hash at 0.
            val events = calendar.eventPages.value.firstOrNull() ?: emptyList()
            var hash = 0L
            for (event in events) {
                // Int and Long terms are summed into a Long, and wrapping on overflow is accepted
                // because only the resulting value is stored.
                val base = event.eventId + event.title.hashCode() + event.description.hashCode() +
                    event.displayColor
                // Integer division applies: for an event with startDate 1300 and endDate 700, the
                // event adds 100 + 100 + base to the running total.
                val withStart = event.startDate / 13 + base
                hash += event.endDate / 7 + withStart
            }
            hash
        }
    }

    /**
     * Handles the ads-visibility flag for kinds 9 to 13, with each branch casting target to a
     * different host type. Ads display is refreshed only when ConsentManager reports that ads may
     * be requested.
     */
    suspend fun onShouldShowAds(shouldShowAds: Flag) {
        when (kind) {
            9 -> {
                // For kind 9, isInitialLaunch is always passed as true, unlike kinds 10, 11 and
                // 13, which ask the host.
                val activity = target as BaseAdsActivity<*, *>
                Logger.d("collectFlows ${activity.logTag()} viewModel.getShouldShowAdsFlow().collect { shouldShowAds -> $shouldShowAds")

                // requestAdsConsent is awaited before invalidateAdsDisplay, so a false result
                // leaves the current ads display unchanged.
                val canRequestAds =
                    ConsentManager.getInstance(activity)
                        .requestAdsConsent(activity)

                if (canRequestAds) {
                    activity.adsManager()
                        .invalidateAdsDisplay(
                            isShowAdsCurrent = shouldShowAds,
                            activity = activity,
                            isInitialLaunch = true,
                            isRemoveAdsAccount = false
                        )
                } else {
                    Logger.d("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
                }
            }

            10 -> {
                val activity = target as BaseAdsComposeActivity<*>
                // The view model hears about the new flag before consent is checked, so it stays
                // current even when display is skipped.
                activity.viewModel().onShouldShowAdsChanged(shouldShowAds)
                Logger.d("collectFlows shouldShowAds: $shouldShowAds, calling AdsUtil.getInstance().canRequestAds(Activity)")
                // These preference reads only feed the log lines and do not affect the branch
                // taken below.
                val hasConsent = activity.adsManager().preferences.getUserHasConsentToReceiveAds()
                Logger.d("collectFlows getUserHasConsentToReceiveAds: $hasConsent")
                val hasPaid = activity.adsManager().preferences.getUserHasPaidToRemoveAds()
                Logger.d("collectFlows getUserHasPaidToRemoveAds: $hasPaid")
                val hasAdsFreeAccount = activity.adsManager().preferences.getUserHasAdsFreeAccount()
                Logger.d("collectFlows getUserHasAdsFreeAccount: $hasAdsFreeAccount")
                val showAdsSetting = activity.adsManager().preferences.getShouldShowAds()
                Logger.d("collectFlows getShouldShowAds: $showAdsSetting")

                val canRequestAds =
                    ConsentManager.getInstance(activity)
                        .requestAdsConsent(activity)

                if (canRequestAds) {
                    // isRemoveAdsAccount is passed as false in every branch of this method.
                    activity.adsManager().invalidateAdsDisplay(
                        isShowAdsCurrent = shouldShowAds,
                        activity = activity,
                        isInitialLaunch = activity.isInitialLaunch(),
                        isRemoveAdsAccount = false
                    )
                } else {
                    Logger.d("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
                }
            }

            11 -> {
                val fragment = target as AdsFragment
                (fragment.viewModel() as AdsViewModel).setShouldShowAds(shouldShowAds)
                val canRequestAds =
                    ConsentManager.getInstance(fragment.requireActivity())
                        .requestAdsConsent(fragment.requireActivity())
                // Returning early here also means no ads manager is created while consent is
                // refused.
                if (!canRequestAds) {
                    Logger.d("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
                    return
                }

                // The manager is created once per fragment and reused by later emissions, because
                // it is kept on the fragment.
                if (fragment.adsManager == null) {
                    fragment.adsManager =
                        ConsentManager.getInstance(fragment.requireContext())
                            .newAdsManager()
                }
                // The force-unwrap relies on the assignment just above having run when the field
                // was null.
                val adsManager = fragment.adsManager!!
                adsManager.invalidateAdsDisplay(
                    isShowAdsCurrent = shouldShowAds,
                    activity = fragment.requireActivity(),
                    isInitialLaunch = fragment.isInitialLaunch(),
                    isRemoveAdsAccount = false
                )
            }

            12 -> {
                // Kind 12 mirrors kind 9 for a host without a view model: there is no flag
                // forwarding and isInitialLaunch is fixed at true.
                val activity = target as BaseAdsNonMvvmActivity
                val canRequestAds =
                    ConsentManager.getInstance(activity)
                        .requestAdsConsent(activity)

                if (canRequestAds) {
                    val inactivityAdsManager = activity.adsManager()
                    inactivityAdsManager.invalidateAdsDisplay(
                        isShowAdsCurrent = shouldShowAds,
                        activity = activity,
                        isInitialLaunch = true,
                        isRemoveAdsAccount = false
                    )
                } else {
                    Logger.d("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
                }
            }

            else -> {
                // Only kind 13 reaches this branch, since emit routes just 9 to 13 here, and it
                // behaves exactly like kind 11.
                val fragment = target as AdsFragment
                (fragment.viewModel() as AdsViewModel).setShouldShowAds(shouldShowAds)
                val canRequestAds =
                    ConsentManager.getInstance(fragment.requireActivity())
                        .requestAdsConsent(fragment.requireActivity())
                if (!canRequestAds) {
                    Logger.d("collectFlows skipping invalidateAdsDisplay because canRequestAds is FALSE")
                    return
                }

                if (fragment.adsManager == null) {
                    fragment.adsManager =
                        ConsentManager.getInstance(fragment.requireContext())
                            .newAdsManager()
                }
                val adsManager = fragment.adsManager!!
                adsManager.invalidateAdsDisplay(
                    isShowAdsCurrent = shouldShowAds,
                    activity = fragment.requireActivity(),
                    isInitialLaunch = fragment.isInitialLaunch(),
                    isRemoveAdsAccount = false
                )
            }
        }
    }

    /**
     * Dispatches on kind for each emitted value. Any kind outside 0 to 18, negatives included,
     * falls to the last branch and expects a Flag.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // A null value is sent as the NULL marker, because a null element cannot be told apart
            // from the absence of one. send suspends while the channel buffer is full, which holds
            // back the upstream flow.
            0 -> (target as ProducerScope<Any?>).channel.send(value ?: NULL)

            // Any Number is accepted, so an Int 3 is stored as 3.0f.
            1 -> (target as ConsentSettings).floatState.set((value as Number).toFloat())

            2 -> {
                val host = target as ViewHost
                // The emitted value is ignored, and on API levels below 34 the emission does
                // nothing at all.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.update(host.currentState(), host.view as View)
                }
            }

            3 -> {
                // Kinds 3, 4, 5, 8 and 18 share one shape: cast to Flag and forward to a view
                // model, differing only in the target type.
                val shouldShowAds = value as Flag
                (target as MainViewModel).onShouldShowAdsChanged(shouldShowAds)
            }

            4 -> {
                val shouldShowAds = value as Flag
                (target as ListViewModel).onShouldShowAdsChanged(shouldShowAds)
            }

            5 -> {
                val shouldShowAds = value as Flag
                (target as DetailViewModel).onShouldShowAdsChanged(shouldShowAds)
            }

            6 -> onAccountsChanged(value as Pair<List<NcCalendarAccount>, Long>)

            7 -> {
                val item = value as Event2
                val viewModel = target as CalendarScreenViewModel
                // Items that arrive before the state is ready are dropped rather than queued.
                if (viewModel.state.flow.value.isReady) {
                    // Launching in viewModelScope lets emit return at once, so onItemReceived runs
                    // outside the collector and is cancelled along with the view model.
                    viewModel.viewModelScope.launch {
                        viewModel.onItemReceived(item)
                    }
                }
            }

            8 -> {
                val shouldShowAds = value as Flag
                (target as WidgetViewModel).onShouldShowAdsChanged(shouldShowAds)
            }

            // value must be a Flag here, otherwise the cast fails before any branch in
            // onShouldShowAds runs.
            9, 10, 11, 12, 13 -> onShouldShowAds(value as Flag)

            14 -> {
                if (value as Map<*, *>? != null) {
                    IapChecks.requireReady((target as BaseIapActivity<*, *>).viewModel())
                    throw NullPointerException()
                }
            }

            15 -> {
                // A null map is skipped without logging, so the view model keeps the last map it
                // received.
                val map = value as Map<*, *>?
                if (map != null) {
                    val activity = target as BaseIapAdsActivity<*, *>
                    Logger.d("collectFlows ${activity.logTag()} iapHelper.getPurchasesStateFlow().collect -> $map")
                    (activity.viewModel() as SignInViewModelHolder).updatePurchaseMap(map)
                }
            }

            16 -> {
                // Kind 16 is the compose-host counterpart of kind 15, without the log line.
                val map = value as Map<*, *>?
                if (map != null) {
                    (target as BaseIapAdsComposeActivity<*>).viewModel().updatePurchaseMap(map)
                }
            }

            // Each emission overwrites the previous snapshot, so only the latest one is kept.
            17 -> (target as StatusHolder).latest.set(value as StatusSnapshot)

            18 -> {
                val shouldShowAds = value as Flag
                (target as SettingsViewModel).onShouldShowAdsChanged(shouldShowAds)
            }

            else -> {
                // The fallback target is a HomeAdsViewModel, which uses setShouldShowAds rather
                // than onShouldShowAdsChanged.
                val shouldShowAds = value as Flag
                (target as HomeAdsViewModel).setShouldShowAds(shouldShowAds)
            }
        }
    }
}
