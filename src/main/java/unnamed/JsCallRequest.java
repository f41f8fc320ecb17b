package unnamed;

/**
 * A call from the verify page's JS: its params as a JSON string.
 */
public class JsCallRequest {
    public String params;
}
