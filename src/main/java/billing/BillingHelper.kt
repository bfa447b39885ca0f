package billing

import android.app.Activity
import android.content.Context
import app.iap.IapCachedResultRepository
import app.util.AppLogger
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.velrobex.iap.model.YunoSkuDetails
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import le.K_2
import restore.RestoreListener

/**
 * The Play Billing client: product details for the subscription screen, purchase flows, and the
 * purchases of the user, kept in the purchase cache that premium and ads checks read.
 */
class BillingHelper(context: Context, val cache: IapCachedResultRepository) : PurchasesUpdatedListener {

    private val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** The screen that holds the client while it is shown. */
    var listener: Activity? = null

    /** Told how the current purchase flow ends. */
    var purchaseListener: PurchaseFlowListener? = null

    /** Set when the purchases could not be read, so that they are asked for again. */
    var needsRestore: Boolean = false

    /** The products whose purchases are kept up to date. */
    val knownProductIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private val productDetails = ConcurrentHashMap<String, ProductDetails>()

    private suspend fun connect(): Boolean {
        if (client.isReady) return true
        return suspendCancellableCoroutine { cont ->
            client.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) BillingConnection.getInstance().client = this@BillingHelper
                    if (cont.isActive) cont.resume(result.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    if (cont.isActive) cont.resume(false)
                }
            })
        }
    }

    /** Each offer of the products, a free-trial phase as an entry of its own. */
    suspend fun queryProductDetails(productIds: List<String>, productType: String): List<YunoSkuDetails> {
        if (!connect()) return emptyList()
        val params = QueryProductDetailsParams.newBuilder().setProductList(productIds.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(productType).build()
        }).build()
        val details = suspendCancellableCoroutine { cont ->
            client.queryProductDetailsAsync(params) { result, list ->
                if (result.responseCode != BillingClient.BillingResponseCode.OK) {
                    AppLogger.e("queryProductDetails: ${result.responseCode} ${result.debugMessage}")
                }
                cont.resume(list)
            }
        }
        val skus = ArrayList<YunoSkuDetails>()
        for (product in details) {
            productDetails[product.productId] = product
            knownProductIds.add(product.productId)
            (productInfoMap ?: HashMap<String, ProductInfo>().also { productInfoMap = it })[product.productId] = ProductInfo(product)
            val oneTime = product.oneTimePurchaseOfferDetails
            if (oneTime != null) {
                skus.add(YunoSkuDetails(product.name, product.productId, "", product.productType,
                    oneTime.formattedPrice, oneTime.priceAmountMicros, oneTime.priceCurrencyCode, "P0D"))
                (skuDetailsMap ?: HashMap<String, YunoSkuDetails>().also { skuDetailsMap = it })[product.productId] = skus.last()
            }
            for (offer in product.subscriptionOfferDetails.orEmpty()) {
                val phases = offer.pricingPhases.pricingPhaseList
                val phase = phases.firstOrNull { it.priceAmountMicros == 0L } ?: phases.last()
                skus.add(YunoSkuDetails(product.name, product.productId, offer.offerToken, product.productType,
                    phase.formattedPrice, phase.priceAmountMicros, phase.priceCurrencyCode, phase.billingPeriod))
            }
        }
        return skus
    }

    /** Opens the store's purchase sheet for the offer; false when it could not be opened. */
    fun launchPurchaseFlow(activity: Activity, sku: YunoSkuDetails): Boolean {
        val product = productDetails[sku.b] ?: return false
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product)
        if (sku.c.isNotEmpty()) productParams.setOfferToken(sku.c)
        return launchBillingFlow(activity, productParams, "launchPurchaseFlow ${sku.b}")
    }

    /** Opens the purchase sheet for the product; a refusal goes to the purchase listener. */
    private fun launchBillingFlow(activity: Activity, productParams: BillingFlowParams.ProductDetailsParams.Builder, what: String): Boolean {
        val params = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams.build())).build()
        val result = client.launchBillingFlow(activity, params)
        AppLogger.d("$what: ${result.responseCode} ${result.debugMessage}")
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            purchaseListener?.onPurchaseFailed(result.responseCode, result.debugMessage)
            return false
        }
        return true
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val records = purchases.map { it.toRecord() }
            MainScope().launch {
                saveToCache(records)
                purchaseListener?.onPurchased(records)
            }
        } else {
            AppLogger.d("onPurchasesUpdated: no purchase (${result.responseCode} ${result.debugMessage})")
            purchaseListener?.onPurchaseFailed(result.responseCode, result.debugMessage)
        }
    }

    /** The user's purchases of the products, as the store reports them; the cache is updated. */
    suspend fun fetchPurchases(productIds: List<String>): List<PurchaseRecord> {
        knownProductIds.addAll(productIds)
        if (!connect()) {
            needsRestore = true
            return emptyList()
        }
        val records = ArrayList<PurchaseRecord>()
        for (type in listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS)) {
            val params = QueryPurchasesParams.newBuilder().setProductType(type).build()
            records += suspendCancellableCoroutine<List<Purchase>> { cont ->
                client.queryPurchasesAsync(params) { result, purchases ->
                    if (result.responseCode != BillingClient.BillingResponseCode.OK) needsRestore = true
                    cont.resume(purchases)
                }
            }.map { it.toRecord() }
        }
        needsRestore = false
        val found = records.filter { record -> record.skus.any { it in productIds } }
        cache.update(productIds.associateWith { id -> found.any { id in it.skus } })
        return found
    }

    /** Reads the purchases of the products and tells [listener] whether any is purchased. */
    fun queryPurchases(
        activity: Activity,
        productIds: List<String>,
        listener: PurchaseQueryListener,
        showProgress: Boolean,
        isRestore: Boolean,
    ) {
        MainScope().launch {
            val found = fetchPurchases(productIds)
            AppLogger.d("queryPurchases ${activity.localClassName} restore: $isRestore progress: $showProgress found: ${found.size}")
            listener.onResult(found.isNotEmpty())
        }
    }

    /** Reads the purchases of the products and hands them to [onResult]. */
    fun queryPurchases(
        activity: Activity,
        productIds: List<String>,
        onResult: (List<PurchaseRecord>) -> Unit,
        showProgress: Boolean,
        isRestore: Boolean,
    ) {
        MainScope().launch {
            val found = fetchPurchases(productIds)
            AppLogger.d("queryPurchases ${activity.localClassName} restore: $isRestore progress: $showProgress found: ${found.size}")
            onResult(found)
        }
    }

    /** Brings the cached purchases of the known products up to date as a screen comes back. */
    fun refresh(activity: Activity, isAdsOnResume: Boolean) {
        val productIds = knownProductIds.toList()
        if (productIds.isEmpty()) return
        MainScope().launch {
            AppLogger.d("refresh purchases for ${activity.localClassName} ads on resume: $isAdsOnResume")
            fetchPurchases(productIds)
        }
    }

    fun release() {
        if (BillingConnection.getInstance().client === this) BillingConnection.getInstance().client = null
        listener = null
        purchaseListener = null
        client.endConnection()
    }

    private suspend fun saveToCache(records: List<PurchaseRecord>) {
        val ids = knownProductIds.toList()
        cache.update(ids.associateWith { id -> records.any { id in it.skus } })
    }

    private fun Purchase.toRecord() = PurchaseRecord(products.first(), purchaseState, orderId, products)

    // subscription: the purchase state that the subscription screen's actions (DispatchingLambda 9) set and read
    var activity: Activity?
        get() = listener
        set(value) { listener = value }
    var productId: String? = null
    var upgradeListener: Any? = null
    var historyListener: Any? = null
    var restoreListener: RestoreListener? = null
    var restoreRequested = false
    var isFetchingHistory = false

    /** The user's purchases as last read for a restore (null before). */
    var purchaseHistory: List<PurchaseRecord>? = null

    /** The products last detailed, by id: subscriptions with their offers, one-time products as their priced entry. */
    var productInfoMap: MutableMap<String, ProductInfo>? = null
    var skuDetailsMap: MutableMap<String, YunoSkuDetails>? = null

    suspend fun connectClient(): Boolean = connect()

    /** Opens the store's purchase sheet for [product], at [offer] for a subscription (its offer token), once for a product. */
    fun launchSubscriptionFlow(activity: Activity, isSubscription: Boolean, product: ProductInfo, offer: K_2?): Boolean {
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product.details)
        if (isSubscription) productParams.setOfferToken(offer!!.c)
        return launchBillingFlow(activity, productParams, "launchSubscriptionFlow ${product.details.productId}")
    }

    /** Reads the purchases of the known products into [purchaseHistory]; a restore asked for meanwhile goes on with them. */
    fun queryPurchaseHistory() {
        isFetchingHistory = true
        MainScope().launch {
            val history = try { fetchPurchases(knownProductIds.toList()) } finally { isFetchingHistory = false }
            purchaseHistory = history
            val sku = productId
            val listener = restoreListener
            if (restoreRequested && sku != null && listener != null) restorePurchase(sku, history, listener, true)
        }
    }

    /** Tells [listener] whether [history] holds a purchase of [sku]. */
    fun restorePurchase(sku: String, history: List<PurchaseRecord>, listener: RestoreListener, showMessage: Boolean) {
        restoreRequested = false
        AppLogger.d("restorePurchase $sku message: $showMessage")
        listener.onResult(history.any { sku in it.skus && it.state == Purchase.PurchaseState.PURCHASED })
    }

    fun restorePurchases(activity: Activity, productIds: List<String>, listener: PurchaseQueryListener, showProgress: Boolean, isRestore: Boolean) =
        queryPurchases(activity, productIds, listener, showProgress, isRestore)
}
