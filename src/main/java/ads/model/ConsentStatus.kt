/*
 * Gives ads.AdsConsentStatus the name that the consent helper uses.
 */
package ads.model

typealias ConsentStatus = ads.AdsConsentStatus
