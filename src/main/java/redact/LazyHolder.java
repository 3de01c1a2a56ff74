/*
 * Holds one value either as bytes or as an AxeConfigurable source, filling the byte form lazily
 * with double-checked locking on volatile fields. The first source passed to ensureInitialized
 * wins, and equals compares sources when either holder has one.
 */
package redact;

public class LazyHolder {
    static {
        ExtensionRegistry registry = ExtensionRegistry.EMPTY;
    }

    public volatile ByteString value;
    public volatile AxeConfigurable protoSource;

    public final int getSerializedSize() {
        // Cached bytes take precedence; otherwise the source's getCount is used, and an empty
        // holder reports 0.
        if (this.value != null) {
            return this.value.size();
        }
        if (this.protoSource != null) {
            return this.protoSource.getCount();
        }
        return 0;
    }

    public final AxeConfigurable ensureInitialized(AxeConfigurable axeConfigurable) {
        if (this.protoSource == null) {
            synchronized (this) {
                if (this.protoSource == null) {
                    this.protoSource = axeConfigurable;
                    this.value = ByteString.EMPTY;
                }
            }
        }
        return this.protoSource;
    }

    public final ByteString getBytes() {
        // Once value is non-null it is returned without locking; the synchronized recheck lets one
        // thread compute it from the source's getSettings, or EMPTY without a source.
        if (this.value != null)
            return this.value;
        synchronized (this) {
            if (this.value == null) {
                if (this.protoSource == null) {
                    this.value = ByteString.EMPTY;
                } else {
                    this.value = this.protoSource.getSettings();
                }
            }
            return this.value;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LazyHolder))
            return false;
        LazyHolder other = (LazyHolder) obj;
        AxeConfigurable mine = this.protoSource;
        AxeConfigurable theirs = other.protoSource;
        if (mine == null && theirs == null)
            return getBytes().equals(other.getBytes());
        if (mine != null && theirs != null)
            return mine.equals(theirs);
        // Mixed case: the holder without a source is given the other's default instance via
        // ensureInitialized, which changes it before comparing.
        if (mine != null)
            return mine.equals(other.ensureInitialized(mine.getDefaultInstance()));
        return ensureInitialized(theirs.getDefaultInstance()).equals(theirs);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, so equal holders have equal hash codes whatever form their
        // content takes.
        return 1;
    }
}
