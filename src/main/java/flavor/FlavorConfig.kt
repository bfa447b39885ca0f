package flavor

/** The build flavor of the app: its country (e.g. "netherlands") and target audience (e.g. "general"). */
data class FlavorConfig(val countryFlavor: String, val targetAudienceFlavor: String) {
    /** Whether the app is built for this country. */
    fun isCountry(country: String): Boolean = countryFlavor.equals(country, ignoreCase = true)
}

object FlavorConfigFactory {
    @JvmStatic
    fun create(countryFlavor: String, targetAudienceFlavor: String): FlavorConfig =
        FlavorConfig(countryFlavor, targetAudienceFlavor)
}
