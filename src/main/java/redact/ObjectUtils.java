/*
 * Null-aware equality plus a helper that collects name=value pairs and renders them as
 * ClassName{a=1, b=2}.
 */
package redact;

import java.util.ArrayList;

public final class ObjectUtils {
    /**
     * Same reference, including both null, is true; a null obj1 with a non-null obj2 is false;
     * otherwise obj1.equals(obj2) decides, so ("a", null) asks "a".equals(null).
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        boolean eqNull = false;

        if (obj1 != obj2) {
            if (obj1 != null) {
                return obj1.equals(obj2);
            } else {
                return eqNull;
            }
        } else {
            return true;
        }
    }

    public static final class ToStringHelper {

        public final Object instance;

        public final ArrayList values;

        public ToStringHelper(Object instance) {
            this.values = new ArrayList();
            Preconditions.checkNotNull(instance);
            this.instance = instance;
        }

        public final void addValue(String name, Object value) {
            // Pairs are kept in call order, duplicates included; a null value prints as name=null.
            this.values.add(name + "=" + value);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.instance.getClass().getSimpleName());
            sb.append('{');
            int size = this.values.size();
            // The separator goes only between entries, so a helper with no values gives e.g.
            // Foo{}.
            for (int i = 0; i < size; i++) {
                sb.append((String) this.values.get(i));
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            return sb.append('}').toString();
        }
    }
}
