package ads.consent

/** A yes/no setting of the ads: whether ads are shown, and the user's ads consent choice. */
enum class Flag { YES, NO }

/** The user's answer to the ads consent form, stored by [ads.ui.AdsUiHelper]. */
typealias AdsConsentChoice = Flag
