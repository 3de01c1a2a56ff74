package redact

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Premium through Play billing: the user is entitled while a subscription is purchased. The
 * client connects while the observing screen lives; with no Play Store it never connects, and the
 * user stays unpaid.
 */
class BillingRepository(context: Context, private val database: BillingDatabase, private val scope: CoroutineScope) :
    DefaultLifecycleObserver, BillingClientStateListener, PurchasesUpdatedListener,
    PurchasesResponseListener, ProductDetailsResponseListener {

    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    private val prices = mutableMapOf<String, MutableStateFlow<String?>>()

    /** The observer that connects the client for as long as the screen lives. */
    fun observer(): LifecycleObserver = this

    /** Whether premium is bought, as the Entitlement table keeps it; false until a purchase is seen. */
    fun getEntitled(): Flow<Boolean> = database.entitlementDao().observe().map { it?.entitled == true }

    /** The formatted price of the subscription with this id, once the store has told it. */
    fun getPriceFlow(productId: String): Flow<String> = price(productId).filterNotNull()

    private fun price(productId: String) = synchronized(prices) { prices.getOrPut(productId) { MutableStateFlow(null) } }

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
        }
    }

    override fun onQueryPurchasesResponse(result: BillingResult, purchases: List<Purchase>) = onPurchasesUpdated(result, purchases)

    override fun onProductDetailsResponse(result: BillingResult, details: List<ProductDetails>) {
        for (product in details) {
            val phase = product.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
            if (phase != null) price(product.productId).value = phase.formattedPrice
        }
    }
}
