/*
 * Identifies cached source data by two keys together. Both feed the disk cache digest and both
 * must match for equality, so the same source under a different signature gets its own entry.
 */
package redact;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

/** The disk cache key of a source's data: the source's key and the request's signature. */
public final class DataCacheKey implements Key {
    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes first, then the signature; swapping the order would change every
        // digest and miss existing entries.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DataCacheKey) {
            DataCacheKey other = (DataCacheKey) o;
            return sourceKey.equals(other.sourceKey) && signature.equals(other.signature);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 31 * sourceKey.hashCode() + signature.hashCode();
    }
}
