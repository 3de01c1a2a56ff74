/*
 * An AutoValue record of a name with a long offset and length.
 */
package redact;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class CacheEntry {

    public abstract String getName();

    public abstract long getOffset();

    public abstract long getLength();
}
