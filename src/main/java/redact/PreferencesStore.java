/*
 * Abstract store of typed values read by Key, either one at a time through get or all together
 * through asMap.
 */
package redact;

import java.util.Map;

public abstract class PreferencesStore implements SnapshotStore {


    public static final class KeyType<T> {
    }

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public final boolean equals(Object o) {
            // Keys match by name alone, so Key<Integer>("a") equals Key<String>("a").
            if(o instanceof Key){
                return Intrinsics.areEqual(name, ((Key<?>)o).name);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // A key with a null name throws NullPointerException here.
            return name.hashCode();
        }

        @Override
        public final String toString() {
            return name;
        }
    }

    public abstract <T> T get(Key<T> key);
    public abstract Map<Key<?>,Object> asMap();
}
