package redact;

import androidx.recyclerview.widget.DiffUtil;

/**
 * paging-runtime's list differ (paging-runtime is not served) as DiffCalculator names it: it holds
 * the item callback that tells whether two items are the same.
 */
public final class PagingDataDiffer<T> {
    public final DiffUtil.ItemCallback<T> diffCallback;

    public PagingDataDiffer(DiffUtil.ItemCallback<T> diffCallback) {
        this.diffCallback = diffCallback;
    }
}
