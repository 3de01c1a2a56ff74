/*
 * Bundles a flow of page events with the UI and hint receivers that carry signals back, plus a
 * supplier for a cached insert event. The three-argument constructor takes the supplier from
 * PagingDefaults.DEFAULT_EVENT_SUPPLIER.
 */
package redact;

import androidx.paging.HintReceiver;
import androidx.paging.PageEvent;
import androidx.paging.UiReceiver;

import kotlinx.coroutines.flow.Flow;

public final class PagingDataHolder<T> {
    public final IdSupplier<PageEvent.Insert<T>> cachedPageEvent;
    public final HintReceiver hintReceiver;
    public final UiReceiver uiReceiver;
    public final Flow<PageEvent<T>> pagingData;


    public PagingDataHolder(
            Flow<? extends PageEvent<T>> pagingData,
            UiReceiver uiReceiver,
            HintReceiver hintReceiver,
            IdSupplier<PageEvent.Insert<T>> cachedPageEvent
            ) {
        // The receivers and the supplier must be non-null. pagingData itself is not checked.
        Intrinsics.requireNonNullParameter("uiReceiver", uiReceiver);
        Intrinsics.requireNonNullParameter("hintReceiver", hintReceiver);
        Intrinsics.requireNonNullParameter("cachedPageEvent", cachedPageEvent);
        // The double cast turns Flow<? extends PageEvent<T>> into Flow<PageEvent<T>>. It keeps the
        // same flow object, which only ever emits PageEvent subtypes.
        this.pagingData = (Flow<PageEvent<T>>) (Flow) pagingData;
        this.uiReceiver = uiReceiver;
        this.hintReceiver = hintReceiver;
        this.cachedPageEvent = cachedPageEvent;
    }

    /**
     * The raw Flow parameter is passed to the main constructor without a type check.
     */
    public PagingDataHolder(Flow pagingData, UiReceiver uiReceiver, HintReceiver hintReceiver) {
        this(pagingData, uiReceiver, hintReceiver, PagingDefaults.DEFAULT_EVENT_SUPPLIER);
    }
}
