package redact;

import androidx.paging.ViewportHint;

/**
 * A viewport hint that GenerationalViewportHint tags with its generation: the served paging
 * hint it stands for.
 */
public abstract class ResultItem {
    public final ViewportHint viewportHint;

    protected ResultItem(ViewportHint viewportHint) {
        this.viewportHint = viewportHint;
    }
}
