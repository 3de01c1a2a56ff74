/*
 * Adapts a BillingRepository to the OfferSource interface for one hard-coded subscription product
 * key. getOffer, getOfferInfo and isPurchased look up that key in the repository's productDetails
 * and skuStates maps, which hold MutableStateFlow holders, and then wrap the holder or compare its
 * current value. launchPurchase finds the offer token matching offerId among the product's
 * subscription offers, builds BillingFlowParams from it and hands a LaunchBillingFlowTask to the
 * repository's coroutine scope. If the product details or a matching offer are missing, it only
 * logs.
 */
package redact;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class BillingOfferSource implements OfferSource {
    public final BillingRepository dataSource;
    public BillingOfferSource(@org.jetbrains.annotations.NotNull
    BillingRepository source) {
        super();
        // Rejects a null source at construction. The class keeps no other state, so every method
        // reads the repository's current maps.
        Intrinsics.parameterNotNull("source", source);
        this.dataSource = source;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public Offer getOffer(@org.jetbrains.annotations.Nullable
    java.lang.String offerId) {
        // Intrinsics.notNull throws if the repository has no entry for the product key yet. Offer
        // receives the holder itself, not a snapshot of its value.
        Object details = dataSource.productDetails.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(details);
        MutableStateFlow holder = (MutableStateFlow) details;
        return new Offer(holder, offerId);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public OfferInfo getOfferInfo() {
        // Same precondition as getOffer: skuStates must already contain the product key.
        Object state = dataSource.skuStates.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(state);
        MutableStateFlow holder = (MutableStateFlow) state;
        return new OfferInfo(holder);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public BillingRepository getDataSource() {
        return dataSource;
    }
    
    @java.lang.Override
    public void launchPurchase(@org.jetbrains.annotations.NotNull
    FragmentActivity activity, @org.jetbrains.annotations.Nullable
    java.lang.String offerId) {
        // Empty array passed on as the task's SKU list; the copy made below with length 0 is also
        // empty.
        String[] skus = new String[0];
        BillingRepository source = this.dataSource;
        // Unlike the other methods, a missing entry here is tolerated and treated as absent
        // details.
        MutableStateFlow holder = (MutableStateFlow) source.productDetails.get("redact_yearly_omni_liberal_cat");
        ProductDetails details;
        if (holder != null) {
            details = (ProductDetails) holder.getValue();
        } else {
            details = null;
        }
        // Token of the first offer whose id matches offerId
        String offerToken = null;
        if (details != null) {
            Iterable offers = details.getSubscriptionOfferDetails();
            if (offers != null) {
                Iterator iterator = offers.iterator();
                while (iterator.hasNext()) {
                    ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) iterator.next();
                    // areEqual is null-safe, so a null offerId matches only an offer whose
                    // getOfferId() is null.
                    if (Intrinsics.areEqual(offer.getOfferId(), offerId)) {
                        offerToken = offer.getOfferToken();
                        break;
                    }
                }
            }
        }
        // Both are required, because the flow parameters need the product details together with
        // the exact offer token.
        if (details != null && offerToken != null) {
            BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
            paramsBuilder.setProductDetails(details);
            paramsBuilder.setOfferToken(offerToken);
            List paramsList = kotlin.collections.CollectionsKt.listOf(paramsBuilder.build());
            BillingFlowParams.Builder flowBuilder = BillingFlowParams.newBuilder();
            flowBuilder.setProductDetailsParamsList(new ArrayList<>(paramsList));
            String[] skusCopy = Arrays.copyOf(skus, 0);
            LaunchBillingFlowTask task = new LaunchBillingFlowTask(source, skusCopy, flowBuilder, activity, null);
            // The billing flow is not started here; it is passed as a task to the repository's
            // scope.
            ContinuationKt.launch$default(source.scope, null, null, task, 3);
        } else {
            AppLog.tree.log("SkuDetails or offer not found for: redact_yearly_omni_liberal_cat. Details(" + details + ")");
        }
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.Boolean isPurchased() {
        Object state = dataSource.skuStates.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(state);
        // Only SKU_STATE_PURCHASED_AND_ACKNOWLEDGED counts; every other SkuState returns false.
        return ((MutableStateFlow) state).getValue() == BillingRepository.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
    }
}
