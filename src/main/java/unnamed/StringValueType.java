/*
 * An abstract holder of one immutable String. The marker argument is ignored and only sets this
 * constructor's signature apart.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A value that carries one String.
 */
public abstract class StringValueType {
    public final String value;

    public StringValueType(String value, DefaultConstructorMarker marker) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
