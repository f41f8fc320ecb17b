package unnamed;

public final class StringPayload extends StringValueType {

    public StringPayload(String value) {
        super(value, null);
        // Runs after the superclass already took value, since super must come first.
        Intrinsics.h(value, "value");
    }
}
