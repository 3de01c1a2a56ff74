package redact;

import dev.redact.billing.data.source.play.BillingDataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Offer source tied to the single product key "redact_yearly_omni_liberal_cat"; every lookup below
 * reads that one key from the data source's maps.
 */
public final class BillingOfferSource implements OfferSource {
    public final BillingDataSource dataSource;
    public BillingOfferSource(@org.jetbrains.annotations.NotNull
    BillingDataSource source) {
        super();
        Intrinsics.parameterNotNull("source", source);
        this.dataSource = source;
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public Offer getOffer(@org.jetbrains.annotations.Nullable
    java.lang.String offerId) {
        // Throws if product details for the key have not been loaded yet. The offerId is passed on
        // unchecked and may be null.
        Object details = dataSource.productDetails.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(details);
        MutableValueHolder holder = (MutableValueHolder) details;
        return new Offer(holder, offerId);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public OfferInfo getOfferInfo() {
        // Throws if no SKU state exists yet for the key.
        Object state = dataSource.skuStates.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(state);
        MutableValueHolder holder = (MutableValueHolder) state;
        return new OfferInfo(holder);
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public BillingDataSource getDataSource() {
        return dataSource;
    }
    
    @java.lang.Override
    public void launchPurchase(@org.jetbrains.annotations.NotNull
    androidx.fragment.app.f activity, @org.jetbrains.annotations.Nullable
    java.lang.String offerId) {
        // Always empty, so the copy passed to the task below is zero-length too.
        String[] skus = new String[0];
        BillingDataSource source = this.dataSource;
        MutableValueHolder holder = (MutableValueHolder) source.productDetails.get("redact_yearly_omni_liberal_cat");
        com.android.billingclient.api.d details;
        if (holder != null) {
            details = (com.android.billingclient.api.d) holder.getValue();
        } else {
            details = null;
        }
        // Token of the first offer whose id matches offerId
        String offerToken = null;
        if (details != null) {
            Iterable offers = details.h;
            if (offers != null) {
                Iterator iterator = offers.iterator();
                while (iterator.hasNext()) {
                    com.android.billingclient.api.d.d_2 offer = (com.android.billingclient.api.d.d_2) iterator.next();
                    if (Intrinsics.areEqual(offer.a, offerId)) {
                        offerToken = offer.b;
                        break;
                    }
                }
            }
        }
        // The flow is launched only when both the details and a matching offer token exist.
        // Otherwise it only logs, and the caller gets no error.
        if (details != null && offerToken != null) {
            com.android.billingclient.api.b.b_2.a paramsBuilder = new com.android.billingclient.api.b.b_2.a();
            paramsBuilder.a = details;
            if (details.a() != null) {
                paramsBuilder.b = details.a().a;
            }
            paramsBuilder.b = offerToken;
            if (paramsBuilder.a == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            List paramsList = Lists.listOf(new com.android.billingclient.api.b.b_2(paramsBuilder));
            com.android.billingclient.api.b.a flowBuilder = new com.android.billingclient.api.b.a();
            com.android.billingclient.api.b.c.a updateBuilder = new com.android.billingclient.api.b.c.a();
            updateBuilder.d = 0;
            updateBuilder.e = 0;
            updateBuilder.c = true;
            flowBuilder.b = updateBuilder;
            flowBuilder.a = new ArrayList<>(paramsList);
            String[] skusCopy = Arrays.copyOf(skus, 0);
            LaunchBillingFlowTask task = new LaunchBillingFlowTask(source, skusCopy, flowBuilder, activity, null);
            // Runs on the data source's scope, so launchPurchase returns before the billing flow
            // starts.
            Coroutines.launch(source.scope, null, null, task, 3);
        } else {
            Logger.tree.log("SkuDetails or offer not found for: redact_yearly_omni_liberal_cat. Details(" + details + ")");
        }
    }
    
    @org.jetbrains.annotations.NotNull
    @java.lang.Override
    public java.lang.Boolean isPurchased() {
        // True only for the purchased-and-acknowledged state, so a purchase not yet acknowledged
        // reads as false. Throws if no state exists for the key.
        Object state = dataSource.skuStates.get("redact_yearly_omni_liberal_cat");
        Intrinsics.notNull(state);
        return ((MutableValueHolder) state).getValue() == BillingDataSource.SkuState.SKU_STATE_PURCHASED_AND_ACKNOWLEDGED;
    }
}
