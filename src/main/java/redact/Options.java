/*
 * Glide key built from a map of cache options to values. Equality and hashing come from the map.
 * The disk cache key feeds each option's key bytes and value to a digest through that option's
 * updater, in map order.
 */
package redact;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class Options implements Key {
	public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

	@Override
	public final void updateDiskCacheKey(MessageDigest messageDigest) {
		for (int i = 0; i < this.values.size(); i++) {
			CacheOption option = (CacheOption) this.values.keyAt(i);
			Object obj = this.values.valueAt(i);
			CacheOption.Updater updater = option.updater;
			// The encoded key bytes are cached on the option the first time, so later digests
			// reuse them.
			if (option.cachedBytes == null) {
				option.cachedBytes = option.key.getBytes(Key.CHARSET);
			}
			updater.update(option.cachedBytes, obj, messageDigest);
		}
	}

	public final <T> T get(CacheOption<T> cacheOption) {
		ArrayMap map = this.values;
		// containsKey is checked first, so a value stored as null comes back as null rather than
		// being replaced by the option's default.
		return map.containsKey(cacheOption) ? (T) map.getOrDefault(cacheOption, null) : cacheOption.value;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof Options) {
			return this.values.equals(((Options) obj).values);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.values.hashCode();
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Options{values=");
		sb.append(this.values);
		sb.append("}");
		return sb.toString();
	}
}
