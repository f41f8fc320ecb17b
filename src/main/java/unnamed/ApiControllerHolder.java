/*
 * Abstract base holding one public, settable API controller reference for subclasses to use.
 */
package unnamed;

import com.bytedance.sdk.account.api.pool.IApiController;

public abstract class ApiControllerHolder {
    public IApiController apiController;

    public void setApiController(IApiController apiController) {
        this.apiController = apiController;
    }
}
