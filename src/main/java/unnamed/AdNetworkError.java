/*
 * VAdError subclass that passes a status code or an AdResponseData straight to its parent
 * constructor.
 */
package unnamed;

import com.bytedance.sdk.component.adnet.err.VAdError;

public class AdNetworkError extends VAdError {
    public AdNetworkError(int statusCode) {
        super(statusCode);
    }

    public AdNetworkError(AdResponseData response) {
        super(response);
    }
}
