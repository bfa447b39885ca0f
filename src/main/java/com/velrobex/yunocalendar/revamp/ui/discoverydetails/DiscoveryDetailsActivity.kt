/*
 * Shows one discovery passed in as a JSON intent extra: it decodes the extra, loads the banner
 * with Glide and lists related discoveries in a horizontal row fed by the view model's LiveData.
 * Tapping a related item opens a new instance of this same activity, serialising that item the
 * same way. Links in the description and details texts open through openWebUrl. The app bar offset
 * listener is added in onCreate and removed in onDestroy, and the related list is reloaded in
 * every onResume.
 */
package com.velrobex.yunocalendar.revamp.ui.discoverydetails

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import databinding.ActivityDiscoveryDetailsBinding
import discovery.DiscoveryAdapter
import discoverydetails.DiscoveryDetailsNavigator
import discoverydetails.DiscoveryDetailsOffsetChangedListener
import discoverydetails.DiscoveryDetailsViewModel
import glide.GlideApp

class DiscoveryDetailsActivity :
    Hilt_DiscoveryDetailsActivity<ActivityDiscoveryDetailsBinding, DiscoveryDetailsViewModel>(),
    DiscoveryDetailsNavigator {

    companion object

    private var binding: ActivityDiscoveryDetailsBinding? = null

    private val discoveryDetailsViewModel: DiscoveryDetailsViewModel by viewModels()

    /**
     * Set only when the intent extra holds non-empty JSON; onResume dereferences it with !!.
     */
    private var discoverySimplified: DiscoverySimplified? = null

    /**
     * Starts empty; the discoveries observer replaces its whole item list on each emission.
     */
    private val adapter = DiscoveryAdapter(ArrayList())

    /**
     * Kept in a field so that onDestroy can remove the same instance that onCreate adds.
     */
    private val offsetChangedListener = DiscoveryDetailsOffsetChangedListener(this)

    // Opens the tapped discovery in its own details screen
    private val itemClickListener: (DiscoverySimplified) -> Unit = { discovery ->
        startActivity(
            Intent(this, DiscoveryDetailsActivity::class.java)
                .putExtra("DISCOVERY_SIMPLIFIED", Gson().toJson(discovery))
        )
    }

    override fun getScreenName(): String {
        return "DiscoveryDetailsActivity"
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_discovery_details
    }

    override fun getViewModel(): DiscoveryDetailsViewModel {
        return discoveryDetailsViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewDataBinding
        discoveryDetailsViewModel.navigator = this
        intent.extras?.let { bundle ->
            val json = bundle.getString("DISCOVERY_SIMPLIFIED", "")
            if (!TextUtils.isEmpty(json)) {
                discoverySimplified =
                    Gson().fromJson(json, DiscoverySimplified::class.java)
                // Loads bannerImageUrl center-cropped into the banner view and shows the
                // placeholder drawable if the load fails.
                GlideApp.with(this)
                    .load(discoverySimplified!!.bannerImageUrl)
                    .listener(
                        object : RequestListener<Drawable> {
                            // Returning false lets Glide handle the failure itself
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            // Returning false lets Glide set the image on the target
                            override fun onResourceReady(
                                resource: Drawable?,
                                model: Any?,
                                target: Target<Drawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                    .error(R.drawable.trip_birthday_placeholder)
                    .centerCrop()
                    .into(binding!!.bannerImageView)

            } else {
                finishActivity()
            }
        } ?: run {
            finishActivity()
        }

        logScreenView(this, "Discovery Details Screen")
        binding!!.toolbar.title = " "

        setSupportActionBar(binding!!.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        binding!!.appBarLayout.addOnOffsetChangedListener(offsetChangedListener)
        binding?.recyclerView?.layoutParams?.let { layoutParams ->
            layoutParams.height = (resources.displayMetrics.heightPixels * 0.15f).toInt()
            binding?.recyclerView?.layoutParams = layoutParams
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        adapter.onItemClickListener = itemClickListener
        binding?.recyclerView?.adapter = adapter
        // If discoveries is null, no observer is registered. On each emission, notifyDataRemove
        // gets the old list before the swap and notifyDataAdd gets the new list after it.
        discoveryDetailsViewModel.discoveries?.observe(this) {
            adapter.notifyDataRemove(adapter.items)
            adapter.items = it
            adapter.notifyDataAdd(adapter.items)
        }
        // Both text views send their clicked link string to the same openWebUrl handler.
        binding?.descriptionTextView?.setOnLinkClickListener { s ->
            openWebUrl(s)
        }
        binding?.detailsTextView?.setOnLinkClickListener { s ->
            openWebUrl(s)
        }
    }

    override fun onDestroy() {
        // Removes the listener instance added in onCreate, before the base class tears down.
        binding?.appBarLayout?.removeOnOffsetChangedListener(offsetChangedListener)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Makes the toolbar's home item act like the back button.
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun openWebUrl(webUrl: String) {
        // Links without a scheme are opened as plain http
        val fixUrl = if (!webUrl.startsWith("https://") && !webUrl.startsWith("http://")) {
            "http://$webUrl"
        } else {
            webUrl
        }
        // Passes the URI to an ACTION_VIEW intent, so whatever app handles that URI opens it.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(fixUrl)
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads the related list every time the screen returns to the foreground, using the
        // discovery decoded in onCreate.
        discoveryDetailsViewModel.loadDiscoveries(discoverySimplified!!)
    }
}
