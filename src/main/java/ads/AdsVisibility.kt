package ads

/** Whether the free plan's ads show: the ads flag under the name the birthday screen uses. */
typealias AdsVisibility = ads.consent.Flag
