package redact;

/**
 * The shared PagingData that paging's cachedIn hands out, which the served paging-common keeps
 * package-private. Its asPagingData lambdas (PagingDataSuspendLambda, CachedPagingCollector) hold
 * one and call none of its members.
 */
public final class MulticastedPagingData<T> {
}
