package com.velrobex.yunocalendar.revamp.ui.discoverylist

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.velrobex.yunocalendar.revamp.data.remote.model.Category
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery
import discoverydetails.DiscoveryDetailsLauncher
import format.TextFormatter
import java.util.Locale

/**
 * "View all": the discoveries of a featured entry (FEATURED_DISCOVERY_KEY) or the screen of a category
 * (CATEGORY_KEY; without either all shipped discoveries), each as a row of title and subtitle that opens its details.
 */
class DiscoveryListActivity : Activity() {
    companion object {
        const val FEATURED_DISCOVERY_KEY = "FEATURED_DISCOVERY_KEY"
        const val CATEGORY_KEY = "CATEGORY_KEY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gson = Gson()
        val featured = intent.getStringExtra(FEATURED_DISCOVERY_KEY)?.let { gson.fromJson(it, FeaturedDiscovery::class.java) }
        val category = intent.getStringExtra(CATEGORY_KEY)?.let { gson.fromJson(it, Category::class.java) }
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val heading = featured?.title ?: TextFormatter.formatCategory(category, Locale.getDefault().language)
        list.addView(TextView(this).apply { text = heading; textSize = 20f })
        // Without a featured entry: the shipped discoveries (discover.json, as the Discover tab shows them), of the category if given
        val shipped = if (featured != null) emptyList() else assets.open("discover.json").reader().use { gson.fromJson(it, JsonObject::class.java) }
            .getAsJsonArray("discoveries").map { gson.fromJson(it, DiscoverySimplified::class.java) }.filter { category == null || it.category?.id == category.id }
        (featured?.content ?: shipped).forEach { list.addView(row(it)) }
        setContentView(ScrollView(this).apply { addView(list) })
    }

    private fun row(discovery: DiscoverySimplified) = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        addView(TextView(context).apply { text = discovery.title })
        addView(TextView(context).apply { text = discovery.subtitle })
        setOnClickListener { DiscoveryDetailsLauncher.open(this@DiscoveryListActivity, discovery, null) }
    }
}
