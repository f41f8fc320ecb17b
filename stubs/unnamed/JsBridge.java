// Stand-in for the JS bridge SDK's newer bridge: it takes a call as a request and runs the method
// the request names (the SDK's implementation is not rebuilt; LegacyBridgeMethod hands old-style
// calls to one).
package unnamed;

public interface JsBridge {
    void dispatch(JsBridgeRequest request);
}
