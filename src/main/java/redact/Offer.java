package redact;

import kotlinx.coroutines.flow.MutableStateFlow;

/** One offer of a product: the holder of the product's details, and the offer's id. */
public final class Offer {
    public final MutableStateFlow holder;
    public final String offerId;

    public Offer(MutableStateFlow holder, String offerId) {
        this.holder = holder;
        this.offerId = offerId;
    }
}
