/*
 * Carries a paging key and allows a null key only for REFRESH loads; prepend and append loads with
 * a null key throw.
 */
package redact;

public final class PageKey<K> {
    public final K key;

    public PageKey(androidx.paging.LoadType loadType, Object key) {
        this.key = (K) key;
        if (loadType != androidx.paging.LoadType.REFRESH && key == null) {
            throw new IllegalArgumentException("Key must be non-null for prepend/append");
        }
    }
}
