/*
 * Sparse set of ten int slots, where bit i of mask records that slot i has been set.
 */
package redact;

public final class IndexedSlots {
    public int mask;

    public final int[] values = new int[10];

    public final int getPriority() {
        // 128 is bit 7, so slot 7 counts only once it has been set; otherwise 65535 is returned.
        if ((this.mask & 128) != 0) {
            return this.values[7];
        }
        return 65535;
    }

    public final void mergeFrom(IndexedSlots other) {
        Intrinsics.checkParamNotNull("other", other);
        for (int i = 0; i < 10; i++) {
            // Copies only the slots set in other and leaves the rest untouched.
            if (((1 << i) & other.mask) != 0) {
                set(i, other.values[i]);
            }
        }
    }

    public final void set(int i, int value) {
        // Out-of-range indexes, negative or 10 and above, are ignored without error.
        if (i >= 0) {
            int[] iArr = this.values;
            if (i < iArr.length) {
                this.mask = (1 << i) | this.mask;
                iArr[i] = value;
            }
        }
    }
}
