/*
 * Value subtype wrapping one string. The constructor rejects null, so getValue never returns null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringValue2 extends Value {
    public final String value;

    public StringValue2(String value) {
        super(null);
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
