/*
 * Error handler for the main feed request. It forwards any Throwable from the stream to the stored
 * IPreloadFeedDataCallback through fetchDataFailure.
 */
package unnamed;

import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback;

import io.reactivex.functions.Consumer;

public final class FeedFailureConsumer<T> implements Consumer<Throwable> {
    public final IPreloadFeedDataCallback callback;

    public FeedFailureConsumer(IPreloadFeedDataCallback iPreloadFeedDataCallback) {
        this.callback = iPreloadFeedDataCallback;
    }

    @Override
    public final void accept(Throwable th) {
        this.callback.fetchDataFailure(th);
    }
}
