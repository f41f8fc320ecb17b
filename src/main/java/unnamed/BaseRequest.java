/*
 * Account request base whose no-argument constructor delegates with a null tag and NORMAL
 * priority.
 */
package unnamed;

import com.bytedance.sdk.account.network.dispatcher.IRequest;

public abstract class BaseRequest extends BaseAccountRequest {
    public BaseRequest() {
        this((String)null, IRequest.a.NORMAL);
    }

    public BaseRequest(String tag, IRequest.a priority) {
        super(tag, priority);
    }
}
