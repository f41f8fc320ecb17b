package unnamed;

/**
 * Receives the page's calls that JsBridgeHolder takes from JavaScript.
 */
public interface JsMethodHandler {
    void invokeMethod(String arg);
}
