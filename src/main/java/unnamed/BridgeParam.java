package unnamed;

/**
 * One argument of a registered bridge method, in signature order: kind 1 takes the call's
 * IBridgeContext; kind 0 reads the call's params under name (the whole object for
 * "__all_params__"), with defaultValue when the key is absent.
 */
public class BridgeParam {
    public final int kind;
    public final Class<?> type;
    public final String name;
    public final Object defaultValue;
    public final boolean required;

    public BridgeParam(int kind) {
        this(kind, null, null, null, false);
    }

    public BridgeParam(int kind, Class<?> type, String name, Object defaultValue, boolean required) {
        this.kind = kind;
        this.type = type;
        this.name = name;
        this.defaultValue = defaultValue;
        this.required = required;
    }
}
