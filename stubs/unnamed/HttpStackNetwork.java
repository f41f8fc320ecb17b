// Stands in for the ad SDK's network component network over an HTTP stack (the ad network is a host
// not rebuilt): it keeps the stack it sends through.
package unnamed;

import com.bytedance.sdk.component.adnet.face.IHttpStack;

public class HttpStackNetwork implements com.bytedance.sdk.component.adnet.face.b {
    public final IHttpStack stack;

    public HttpStackNetwork(IHttpStack stack) {
        this.stack = stack;
    }
}
