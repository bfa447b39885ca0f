package com.velrobex.yunocalendar.eventbus

import consent.AdsConsentPreference
import message.UiMessage

/** What the settings screen shows of ads: the remove-ads button's title and which ads buttons show, and the consent answer. */
data class SettingsScreenAdsButtonUiValues(
    val removeAdsButtonTitleUiText: UiMessage,
    val isRemoveAdsButtonEnabled: Boolean,
    val isRestoreRemoveAdsButtonVisible: Boolean,
    val isReferralButtonVisible: Boolean,
    val isPrivacyOptionsButtonVisible: Boolean,
    val adsConsentPreference: AdsConsentPreference,
)
