/*
 * Error handler for the room alive check. It passes any Throwable from the request to the stored
 * IPreloadCheckAliveCallback through checkAliveFailure.
 */
package unnamed;

import com.bytedance.android.livesdk.feed.api.IPreloadCheckAliveCallback;

import io.reactivex.functions.Consumer;

public final class CheckAliveErrorConsumer<T> implements Consumer<Throwable> {
    public final IPreloadCheckAliveCallback callback;

    public CheckAliveErrorConsumer(IPreloadCheckAliveCallback iPreloadCheckAliveCallback) {
        this.callback = iPreloadCheckAliveCallback;
    }

    @Override
    public final void accept(Throwable th) {
        this.callback.checkAliveFailure(th);
    }
}
