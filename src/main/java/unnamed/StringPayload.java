/*
 * Wraps a non-null string in the StringValueType base, passing null as its second argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringPayload extends StringValueType {

    public StringPayload(String value) {
        super(value, null);
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
