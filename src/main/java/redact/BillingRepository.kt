package redact

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import dev.redact.billing.data.database.BillingDatabase
import dev.redact.billing.data.model.Entitlement
import dev.redact.billing.data.source.play.acknowledgePurchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Premium through Play billing: the user is entitled while a subscription is purchased. The
 * client connects while the observing screen lives; with no Play Store it never connects, and the
 * user stays unpaid. It is the BillingDataSource that AcknowledgePurchaseCoroutine.kt names.
 */
class BillingRepository(context: Context, private val database: BillingDatabase, @JvmField val scope: CoroutineScope) :
    DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener,
    PurchasesResponseListener, ProductDetailsResponseListener {

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private val prices = mutableMapOf<String, MutableStateFlow<String?>>()

    /** The details of each product, once the store has told them. */
    @JvmField
    val productDetails = mutableMapOf<String, MutableStateFlow<ProductDetails?>>()

    /** The state of each product that a purchase has reached, as acknowledging sets it. */
    @JvmField
    val skuStates = mutableMapOf<String, MutableStateFlow<SkuState>>()

    /** The products of each purchase processed, for whoever collects them. */
    val purchaseUpdates = MutableSharedFlow<List<String>>()

    /** Per product, the flow that each processed purchase of it goes to, where one is kept. */
    val purchaseFlows = mutableMapOf<String, MutableSharedFlow<Purchase>>()

    enum class SkuState {
        SKU_STATE_PURCHASED_AND_ACKNOWLEDGED,
    }

    fun setSkuState(sku: String, state: SkuState) {
        synchronized(skuStates) { skuStates.getOrPut(sku) { MutableStateFlow(state) }.value = state }
    }

    /** The observer that connects the client for as long as the screen lives. */
    fun observer(): LifecycleObserver = this

    /** Whether premium is bought, as the Entitlement table keeps it; false until a purchase is seen. */
    fun getEntitled(): Flow<Boolean> = database.entitlementDao().observe().map { it?.entitled == true }

    /** The formatted price of the subscription with this id, once the store has told it. */
    fun getPriceFlow(productId: String): Flow<String> = price(productId).filterNotNull()

    private fun price(productId: String) = synchronized(prices) { prices.getOrPut(productId) { MutableStateFlow(null) } }

    /**
     * Opens Play's purchase of the subscription with this id through its first offer. Only once
     * the store has told the product's details; until then the tap only logs.
     */
    fun launchBillingFlow(activity: Activity, productId: String) {
        val product = synchronized(productDetails) { productDetails[productId]?.value }
        val offer = product?.subscriptionOfferDetails?.firstOrNull()
        if (product == null || offer == null) {
            AppLog.info("Product details or offer not found for: $productId")
            return
        }
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).setOfferToken(offer.offerToken).build()
        billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params)).build())
    }

    /** Asks the store again for the user's subscriptions, as on connecting. */
    fun restorePurchases() {
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), this,
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        if (!billingClient.isReady) billingClient.startConnection(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        billingClient.endConnection()
    }

    override fun onBillingSetupFinished(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), this,
        )
        val products = synchronized(prices) { prices.keys.toList() }.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        if (products.isNotEmpty()) {
            billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(), this)
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    /** A purchase made or restored: entitled while one of them is purchased. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            val entitled = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            scope.launch { database.entitlementDao().set(Entitlement(entitled)) }
            // Play refunds a purchase that is not acknowledged within three days.
            purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach { scope.launch { acknowledgePurchase(it, this@BillingRepository) } }
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) = onPurchasesUpdated(result, purchases)

    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        synchronized(productDetails) { details.forEach { productDetails.getOrPut(it.productId) { MutableStateFlow(null) }.value = it } }
        for (product in details) {
            val phase = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (phase != null) price(product.productId).value = phase.formattedPrice
        }
    }
}
