/*
 * Insertion-ordered, synchronized map that keeps a running total of its values' weights as
 * measured by the weigher. put, remove and evictAll each adjust totalWeight by the weight of every
 * value added or dropped, so the total matches the sum over the current entries.
 */
package redact;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class WeightedCache<K, V> {

    public final LinkedHashMap<K, V> entries = new LinkedHashMap<>();

    // Sum of the weights of all cached values.
    public int totalWeight = 0;

    public final IntValueFunction<V> weigher;

    public WeightedCache(CacheWeigher cacheWeigher) {
        this.weigher = (IntValueFunction<V>) cacheWeigher;
    }

    public final synchronized int size() {
        return this.entries.size();
    }

    public final synchronized ArrayList entriesMatching(EntryPredicate entryPredicate) {
        ArrayList arrayList;
        // Presized to the full entry count as an upper bound; the predicate sees only keys, and
        // the matching map entries themselves are collected.
        arrayList = new ArrayList(this.entries.entrySet().size());
        for (Map.Entry<K, V> entry : this.entries.entrySet()) {
            if (entryPredicate.test(entry.getKey())) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    public final synchronized void put(Object key, ValueCache.WeightedValue weightedValue) {
        // Removing before putting subtracts the old value's weight and moves the key to the end of
        // the insertion order; for example, a total of 10 with old weight 4 and new weight 6
        // becomes 12.
        V previous = this.entries.remove(key);
        this.totalWeight -= previous == null ? 0 : this.weigher.valueOf(previous);
        this.entries.put((K) key, (V) weightedValue);
        this.totalWeight += this.weigher.valueOf((V) weightedValue);
    }

    public final synchronized V remove(K key) {
        V removed;
        removed = this.entries.remove(key);
        this.totalWeight -= removed == null ? 0 : this.weigher.valueOf(removed);
        return removed;
    }

    public final synchronized ArrayList evictAll(DateConverter dateConverter) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Empties the map in insertion order, collecting each value and subtracting its weight, so
        // a consistent total ends at zero.
        Iterator<Map.Entry<K, V>> it = this.entries.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<K, V> next = it.next();
            next.getKey();
            arrayList.add(next.getValue());
            int weight = this.totalWeight;
            V value = next.getValue();
            this.totalWeight = weight - (value == null ? 0 : this.weigher.valueOf(value));
            it.remove();
        }
        return arrayList;
    }
}
