package redact;

public final class PagingDataHolder<T> {
    public final IdSupplier<PagingData.PageEvent<T>> cachedPageEvent;
    public final HintReceiver hintReceiver;
    public final UiReceiver uiReceiver;
    public final DataFlow<PagingData<T>> pagingData;


    public PagingDataHolder(
            DataFlow<? extends PagingData<T>> pagingData,
            UiReceiver uiReceiver,
            HintReceiver hintReceiver,
            IdSupplier<PagingData.PageEvent<T>> cachedPageEvent
            ) {
        // pagingData itself is not null-checked, unlike the other three.
        Intrinsics.requireNonNullParameter("uiReceiver", uiReceiver);
        Intrinsics.requireNonNullParameter("hintReceiver", hintReceiver);
        Intrinsics.requireNonNullParameter("cachedPageEvent", cachedPageEvent);
        // The cast changes only the static type; the same flow object is kept and nothing is
        // copied.
        this.pagingData = (DataFlow<PagingData<T>>) (DataFlow) pagingData;
        this.uiReceiver = uiReceiver;
        this.hintReceiver = hintReceiver;
        this.cachedPageEvent = cachedPageEvent;
    }

    public PagingDataHolder(DataFlow pagingData, UiReceiver uiReceiver, HintReceiver hintReceiver) {
        // Without a supplier, the default cached page event supplier is used.
        this(pagingData, uiReceiver, hintReceiver, PagingDefaults.DEFAULT_EVENT_SUPPLIER);
    }
}
