package redact;

import androidx.fragment.app.FragmentActivity;

/**
 * The premium product's offers as a billing data source holds them (BillingOfferSource): its
 * details and state, and the purchase of one of its offers.
 */
public interface OfferSource {
    Offer getOffer(String offerId);

    OfferInfo getOfferInfo();

    BillingRepository getDataSource();

    void launchPurchase(FragmentActivity activity, String offerId);

    Boolean isPurchased();
}
