package unnamed;

import com.bytedance.sdk.account.network.dispatcher.IRequest;

/**
 * Base of the account requests the dispatcher runs: a tag naming the request and the priority it
 * is queued with.
 */
public abstract class BaseAccountRequest implements IRequest, Runnable {
    public final String tag;
    public final IRequest.a priority;

    public BaseAccountRequest(String tag, IRequest.a priority) {
        this.tag = tag;
        this.priority = priority;
    }
}
