package com.velrobex.yunocalendar.model

import android.content.Context

/** A region whose holidays and long weekends the app shows; id is its key in the data files and settings. */
enum class Region(val id: String, private val englishName: String, private val dutchName: String) {
    NETHERLANDS("nl", "Netherlands", "Nederland"),
    BELGIUM("be", "Belgium", "België");

    val regionKey: String get() = id

    /** The name in a language ("nl" for Dutch, English otherwise). */
    fun getName(language: String?): String = if (language != null && language.startsWith("nl")) dutchName else englishName

    /** The name in the language of the context's configuration. */
    fun getName(context: Context): String = getName(context.resources.configuration.locales[0].language)

    companion object {
        /** The region of a key, or null when the key names none. */
        @JvmStatic
        fun regionStringKeyToRegion(key: String?): Region? = entries.firstOrNull { it.id == key }
    }
}
