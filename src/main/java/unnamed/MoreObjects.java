/*
 * Supplies a first-non-null helper and a builder for strings such as Point{x=1, y=2, tags=[a, b]}.
 * The builder keeps a singly linked list of ValueHolder nodes behind a placeholder head. Each add
 * call appends one node at the tail in call order, and toString walks the list once, writing the
 * class name, then the entries joined by ", ", then a closing brace.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class MoreObjects {

    /**
     * The first argument wins whenever it is non-null, so the second is only a fallback; if both
     * are null a NullPointerException is thrown.
     */
    public static <T> T firstNonNull(T first, T second) {
        if (first != null) {
            return first;
        }
        if (second != null) {
            return second;
        }
        throw new NullPointerException("Both parameters are null");
    }

    public static ToStringHelper toStringHelper(Object self) {
        // Only the simple class name is used, and self must not be null because getClass is called
        // on it.
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        public final ValueHolder holderHead;
        public ValueHolder holderTail;
        public boolean omitNullValues;
        public final String className;

        public ToStringHelper(String className) {
            // The head is a placeholder that never holds a value, and the tail starts on it, so
            // the first appended node becomes head.next.
            this.holderHead = new ValueHolder();
            this.holderTail = this.holderHead;
            this.omitNullValues = false;
            Preconditions.checkNotNull(className);
            this.className = className;
        }

        /**
         * Links a new empty node after the current tail and moves the tail onto it, so appending
         * takes constant time and keeps call order.
         */
        public final ValueHolder addHolder() {
            ValueHolder valueHolder = new ValueHolder();
            this.holderTail.next = valueHolder;
            this.holderTail = valueHolder;
            return valueHolder;
        }

        public final ToStringHelper addHolder(Object value) {
            addHolder().value = value;
            return this;
        }

        public final ToStringHelper addHolder(String name, Object value) {
            ValueHolder valueHolder = addHolder();
            valueHolder.value = value;
            Preconditions.checkNotNull(name);
            valueHolder.name = name;
            return this;
        }

        public ToStringHelper addValue(Object value) {
            addHolder(value);
            return this;
        }

        public ToStringHelper add(String name, Object value) {
            addHolder(name, value);
            return this;
        }

        public ToStringHelper add(String name, int value) {
            // The int is turned into its decimal text here, so it prints like any other value.
            addHolder(name, String.valueOf(value));
            return this;
        }

        @Override
        public String toString() {
            boolean omitNulls = this.omitNullValues;
            StringBuilder builder = new StringBuilder(32);
            builder.append(this.className);
            builder.append('{');
            String separator = "";
            // The walk starts after the placeholder head and ends at the node whose next is null.
            for (ValueHolder valueHolder = this.holderHead.next; valueHolder != null; valueHolder = valueHolder.next) {
                Object value = valueHolder.value;
                // When omitNullValues is true, a null value and its name are both left out;
                // otherwise null prints as "null".
                if (!omitNulls || value != null) {
                    builder.append(separator);
                    String name = valueHolder.name;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        builder.append(value);
                    } else {
                        // deepToString on a wrapping array, then strip the outer brackets
                        String deepString = Arrays.deepToString(new Object[]{value});
                        // Example: an int[] {1, 2} is wrapped to give "[[1, 2]]", and dropping the
                        // first and last characters leaves "[1, 2]"; nested arrays print their
                        // contents too.
                        builder.append((CharSequence) deepString, 1, deepString.length() - 1);
                    }
                    // The separator is set only after an entry is written, so the first entry has
                    // no leading comma and skipped nulls leave no extra one.
                    separator = ", ";
                }
            }
            builder.append('}');
            return builder.toString();
        }

        public static final class ValueHolder {
            public String name;
            public ValueHolder next;
            public Object value;

            public ValueHolder() {
            }
        }
    }
}
