/*
 * Final subscriber for a main feed request: after the null check it passes each FeedData to the
 * stored callback's fetchDataSuccess, which in FeedPreloader runs on the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.livesdk.feed.api.IPreloadFeedDataCallback;

import io.reactivex.functions.Consumer;

public final class FeedSuccessConsumer<T> implements Consumer<FeedData> {
    public final IPreloadFeedDataCallback callback;

    public FeedSuccessConsumer(IPreloadFeedDataCallback iPreloadFeedDataCallback) {
        this.callback = iPreloadFeedDataCallback;
    }

    @Override
    public final void accept(FeedData feedData) {
        Intrinsics.checkNotNullParameter(feedData, "feedData");
        this.callback.fetchDataSuccess(feedData);
    }
}
