package app.events

/** What AppDataManager.ads emits to the home screen (AdsCollector kind 7): the ads on/off flag. */
typealias Event2 = ads.consent.Flag
