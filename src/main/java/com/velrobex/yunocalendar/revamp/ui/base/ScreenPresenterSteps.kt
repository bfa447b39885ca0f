package com.velrobex.yunocalendar.revamp.ui.base

import ads.consent.Flag
import ads.ui.AdsUiHelper
import app.ads.presenter.BaseActivityPresenter
import app.calendar.sync.AppDataManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/*
 * The steps the data-bound base activities take with their presenter and ads helper: whether the screen shows ads,
 * whether an interstitial is due, and the session state kept as the screen pauses.
 */

/** Whether ads may show on the screen (the presenter's ads flag). */
@Suppress("UNCHECKED_CAST")
suspend fun BaseActivityPresenter.checkShouldShow(): Boolean = (shouldShowAdsFlow as Flow<Flag>).first() == Flag.YES

/** As the screen pauses, the presenter's session follows the stored profile of the signed-in account. */
suspend fun BaseActivityPresenter.syncState() {
    (dataManager as AppDataManager).loadCachedUserProfile()
}

/** Whether an interstitial ad is due, as the ads settings say. */
suspend fun AdsUiHelper.checkReady(): Boolean = interstitialAdsGate.loadInterstitialIfDue(useUMP)
