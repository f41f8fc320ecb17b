package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base of the typed values such as StringValue2.
 */
public abstract class Value {
    public Value(DefaultConstructorMarker marker) {
    }
}
