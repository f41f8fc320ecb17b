package unnamed;

/**
 * A node of the JSON tree (JsonObject, JsonPrimitive, JsonArray, EmptyValue). Reading a node as a
 * value it does not hold throws UnsupportedOperationException.
 */
public abstract class JsonElement {

    public boolean asBoolean() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int asInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public float asFloat() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public double asDouble() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public String asString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public long asLong() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }
}
