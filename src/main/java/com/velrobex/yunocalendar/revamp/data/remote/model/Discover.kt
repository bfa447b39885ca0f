package com.velrobex.yunocalendar.revamp.data.remote.model

/** A price: an ISO 4217 currency code and an amount. */
data class Currency(
    val code: String? = null,
    val value: Double? = null
)

/** A subcategory of a discovery category, named in each app language. */
data class Subcategory(
    val id: Int = 0,
    val nameEn: String? = null,
    val nameMs: String? = null,
    val nameZh: String? = null,
    val nameFr: String? = null
)

/** A discovery category, named in each app language, with its subcategories. */
data class Category(
    val id: Int = 0,
    val nameEn: String? = null,
    val nameMs: String? = null,
    val nameZh: String? = null,
    val nameFr: String? = null,
    val subcategories: List<Subcategory>? = null
)

/** A region an event takes place in, named in each app language. */
data class DiscoveryRegion(
    val code: String? = null,
    val nameEn: String? = null,
    val nameMs: String? = null,
    val nameZh: String? = null,
    val nameFr: String? = null
)

/** An event or place of the Discover tab as lists show it; dates are ISO local date-times. */
data class DiscoverySimplified(
    val id: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    val details: String? = null,
    val bannerImageUrl: String? = null,
    val cityName: String? = null,
    val regionList: List<DiscoveryRegion>? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val eventMode: String? = null,
    val cost: Currency? = null,
    val category: Category? = null
)

/** A featured carousel entry: its image and the discoveries it leads to. */
data class FeaturedDiscovery(
    val id: Int = 0,
    val title: String? = null,
    val imageUrl: String? = null,
    val content: List<DiscoverySimplified> = emptyList()
)

/** Whether the event takes place online. */
fun isVirtualEvent(discovery: DiscoverySimplified): Boolean = discovery.eventMode.equals("virtual", ignoreCase = true)
