package redact;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A product's purchase state, as the holder of its state keeps it. */
public final class OfferInfo {
    public final MutableStateFlow holder;

    public OfferInfo(MutableStateFlow holder) {
        this.holder = holder;
    }
}
