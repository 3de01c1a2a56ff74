package redact;

import java.util.Arrays;

public final class ObjectHelper {

    /**
     * True when both are null or the same reference; otherwise only a non-null a decides, via its
     * equals.
     */
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

     public static ToStringBuilder toStringHelper(
            Object self) {
        // For an anonymous class getSimpleName returns an empty string, so the output starts with
        // a bare brace.
        return new ToStringBuilder(self.getClass().getSimpleName());
    }

    public static final class ToStringBuilder {
        // We track fields in a linked list.
        public final String className;
        /**
         * The head is a sentinel that holds no field, so the first real entry is head.next and
         * appending never needs a null check.
         */
        public final ValueNode head = new ValueNode();
        public ValueNode tail = head;

        public ToStringBuilder(String className) {
            this.className = className;
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value} format.
         *
         * <p>If {@code value} is an array, it is formatted using {@link
         * Arrays#deepToString(Object[])}.
         *
         */
        public final void add(String name, Object value) {
            // Entries keep insertion order, and duplicate names are all kept.
            ValueNode valueNode = new ValueNode();
            tail.next = valueNode;
            tail = valueNode;
            valueNode.value = value;
            valueNode.name = name;
        }

        /**
         * Adds a name/value pair to the formatted output in {@code name=value} format.
         *
         */
        public final void addBoolean(String name, boolean value) {
            add(name, String.valueOf(value));
        }

        /** The name that FallbackSupplier calls add by. */
        public final void addValue(String name, Object value) {
            add(name, value);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder(32).append(className).append('{');
            String separator = "";
            // The separator is empty before the first entry, giving "Name{a=1, b=2}".
            for (ValueNode current = head.next; current != null; current = current.next) {
                Object value = current.value;
                builder.append(separator);
                separator = ", ";
                // An entry with a null name prints only its value.
                if (current.name != null) {
                    builder.append(current.name).append('=');
                }
                if (value != null && value.getClass().isArray()) {
                    // Wrapping the value lets deepToString format primitive and nested arrays.
                    // int[]{1,2} yields "[[1, 2]]", and the outer brackets are cut to give "[1,
                    // 2]".
                    Object[] objectArray = {value};
                    String arrayString = Arrays.deepToString(objectArray);
                    builder.append(arrayString, 1, arrayString.length() - 1);
                } else {
                    // A null value prints as "null".
                    builder.append(value);
                }
            }
            return builder.append('}').toString();
        }

        public static final class ValueNode {
            public Object value;
            public String name;
            public ValueNode next;
        }
    }
}
