/*
 * Lists other discoveries as RecyclerView cards built in code. onCreateViewHolder makes a vertical
 * LinearLayout with an image over a title, and onBindViewHolder fills them from items and loads
 * the banner through Glide. A tap reads onItemClickListener at tap time, so a listener set after
 * binding still receives it. The notify helpers report a removed or added run at the start of the
 * list.
 */
package discovery

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified
import glide.GlideApp

/** Cards of other discoveries under a discovery's details: banner and title; a tap hands the discovery on. */
class DiscoveryAdapter(var items: List<DiscoverySimplified>) : RecyclerView.Adapter<DiscoveryAdapter.Holder>() {
    var onItemClickListener: ((DiscoverySimplified) -> Unit)? = null

    class Holder(val card: LinearLayout, val banner: ImageView, val title: TextView) : RecyclerView.ViewHolder(card)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val card = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val banner = ImageView(context)
        val title = TextView(context)
        card.addView(banner)
        card.addView(title)
        return Holder(card, banner, title)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val discovery = items[position]
        holder.title.text = discovery.title
        // Glide center-crops the banner and shows the placeholder drawable when the load fails.
        GlideApp.with(holder.card.context).load(discovery.bannerImageUrl).error(R.drawable.trip_birthday_placeholder)
            .centerCrop().into(holder.banner)
        holder.card.setOnClickListener { onItemClickListener?.invoke(discovery) }
    }

    override fun getItemCount(): Int = items.size

    /**
     * This reports removed.size rows gone from position 0; for example, a list of 3 reports
     * positions 0 to 2. items itself is not changed here.
     */
    fun notifyDataRemove(removed: List<DiscoverySimplified>) = notifyItemRangeRemoved(0, removed.size)

    fun notifyDataAdd(added: List<DiscoverySimplified>) = notifyItemRangeInserted(0, added.size)
}
