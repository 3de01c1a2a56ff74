/*
 * Acknowledges a Play purchase when it has not been acknowledged yet. On success it marks each of
 * its products as purchased and acknowledged. It then publishes the product list to the data
 * source's update flow, and hands the purchase to each product's own flow whether or not
 * acknowledgement was needed.
 */
package dev.redact.billing.data.source.play

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import redact.AppLog as Timber
import redact.BillingRepository as BillingDataSource

suspend fun acknowledgePurchase(purchase: Purchase, source: BillingDataSource) {
    if (!purchase.isAcknowledged) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val ackPurchaseResult = source.billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        if (ackPurchaseResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Timber.e("Error acknowledging purchase: ${purchase.products}")
        } else {
                // Purchase acknowledged
            purchase.products.forEach { sku ->
                source.setSkuState(sku, BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED)
            }
        }
        // Runs on both success and failure, so update listeners also hear of failed
        // acknowledgements. tryEmit does not suspend and may drop the value.
        source.purchaseUpdates.tryEmit(purchase.products)
    }

    // Products with no registered flow are skipped.
    purchase.products.forEach { sku ->
        source.purchaseFlows[sku]?.tryEmit(purchase)
    }
}
