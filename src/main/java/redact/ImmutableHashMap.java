/*
 * Read-only map that stores keys and values interleaved in one array and finds keys through an
 * open-addressing table of indices into it. The table is a byte[], short[] or int[], and each kind
 * uses its all-ones value as the empty marker. A single entry is matched without a table, and a
 * null key or a null table yields null.
 */
package redact;

import java.util.Objects;

public final class ImmutableHashMap extends AbstractImmutableMap {
    public static final ImmutableHashMap EMPTY = new ImmutableHashMap(0, null, new Object[0]);
    /**
     * Its slots hold the array index of a key. The table's length minus one is used as the probe
     * mask, so the length must be a power of two.
     */
    public final transient Object hashTable;
    /**
     * The key of entry k is at 2k and its value at 2k+1.
     */
    public final transient Object[] keysAndValues;
    public final transient int size;

    public ImmutableHashMap(int size, Object hashTable, Object[] keysAndValues) {
        this.hashTable = hashTable;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object get(Object key) {
        Object entry = null;

        if (key != null) {
            Object[] arr = keysAndValues;
            int length;

            // With one entry, the key at index 0 is compared directly.
            if (size == 1) {
                if (arr[0].equals(key)) {
                    entry = Objects.requireNonNull(arr[1]);
                }
            } else {
                Object hashTable = this.hashTable;

                if (hashTable != null) {
                    int index;

                    if (hashTable instanceof byte[]) {
                        byte[] bytes = (byte[]) this.hashTable;
                        length = bytes.length - 1;
                        // Linear probing: start at the smeared hash, mask it into range and step
                        // forward until the key or an empty slot appears. The table must keep at
                        // least one empty slot for a missing key to end the search.
                        index = CheckUtils.smearHash(key.hashCode());

                        for(;;) {
                            index = index & length;
                            // Reading the byte unsigned gives 0 to 255, so 255 is the empty
                            // marker. Example: with 8 slots the mask is 7, and a smeared hash of
                            // 13 starts at slot 5. If slot 5 holds 2 but arr[2] differs, slot 6 is
                            // tried next.
                            int number = bytes[index] & 0xff;

                            if (number == 255) {
                                break;
                            } else if (key.equals(arr[number])) {
                                // Keys sit at even indices, so number ^ 1 is the following index,
                                // which holds the value; a key at 4 has its value at 5.
                                entry = arr[number ^ 1];

                                break;
                            } else {
                                index++;
                            }
                        }
                    } else if (hashTable instanceof short[]) {
                        short[] shorts = (short[]) this.hashTable;
                        length = shorts.length - 1;
                        index = CheckUtils.smearHash(key.hashCode());

                        for(;;) {
                            index = index & length;
                            // Same probe with 16-bit slots read unsigned, where 65535 marks an
                            // empty slot.
                            int number = shorts[index] & 0xFFFF;

                            if (number == 65535) {
                                break;
                            } else if (key.equals(arr[number])) {
                                entry = arr[number ^ 1];

                                break;
                            } else {
                                index++;
                            }
                        }
                    } else {
                        int[] ints = (int[]) this.hashTable;
                        length = ints.length - 1;
                        index = CheckUtils.smearHash(key.hashCode());

                        while(true) {
                            index = index & length;
                            // -1 marks an empty slot.
                            int number = ints[index];

                            if (number == -1) {
                                break;
                            } else if (key.equals(arr[number])) {
                                entry = arr[number ^ 1];

                                break;
                            } else {
                                index++;
                            }
                        }
                    }
                }
            }
        }

        if (entry == null) {
            return null;
        } else {
            return entry;
        }
    }
}
