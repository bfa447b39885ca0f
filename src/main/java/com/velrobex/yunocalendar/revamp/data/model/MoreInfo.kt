package com.velrobex.yunocalendar.revamp.data.model

/**
 * One entry of the More info tab: a title in each app language, an iconify icon code, and what a tap does by its
 * type ("pdf", "resourceId", "imageUrl", "web", "webExternal" open their link; "expandableList" shows its own
 * entries below it).
 */
data class MoreInfo(
    val titleEn: String? = null,
    val titleMs: String? = null,
    val titleZh: String? = null,
    val titleFr: String? = null,
    val type: String? = null,
    val link: String? = null,
    val iconifyCode: String = "",
    val moreInfoList: List<MoreInfo> = emptyList()
) {
    /** The title in the app language, as the click handler picks it: Malay, Chinese, French, else English (empty when it has none). */
    fun getTitleText(languageCode: String): String = when {
        languageCode.startsWith("ms") -> titleMs
        languageCode.startsWith("zh") -> titleZh
        languageCode.startsWith("fr") -> titleFr
        else -> titleEn
    }.orEmpty()
}
