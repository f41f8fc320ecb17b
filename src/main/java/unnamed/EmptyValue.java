package unnamed;

/**
 * The JSON null, one shared instance.
 */
public final class EmptyValue extends JsonElement {
    public static final EmptyValue INSTANCE = new EmptyValue();

    private EmptyValue() {
    }
}
