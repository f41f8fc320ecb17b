// Stand-in for the JS bridge SDK's call request: the method's name, the call's id, its params (a
// JSON text), type, source, namespace and callback id, made by its builder.
package unnamed;

public class JsBridgeRequest {
    public String name;
    public String id;
    public String params;
    public String type;
    public String source;
    public String namespace;
    public String callbackId;

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final JsBridgeRequest request = new JsBridgeRequest();

        public void setName(String name) {
            request.name = name;
        }

        public void setId(String id) {
            request.id = id;
        }

        public void setParams(String params) {
            request.params = params;
        }

        public void setType(String type) {
            request.type = type;
        }

        public void setSource(String source) {
            request.source = source;
        }

        public void setNamespace(String namespace) {
            request.namespace = namespace;
        }

        public void setCallbackId(String callbackId) {
            request.callbackId = callbackId;
        }

        public JsBridgeRequest build() {
            return request;
        }
    }
}
