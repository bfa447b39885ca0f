package app.billing

/** Whether the free plan's ads show (YES) or a purchase removed them (NO): the ads flag under the name the home screen uses. */
typealias PlanStatus = ads.consent.Flag
