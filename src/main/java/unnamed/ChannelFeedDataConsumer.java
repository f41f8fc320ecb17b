/*
 * Runs LiveFeedUtils.fillLogPb on each channel FeedData. As a doOnNext step it hands the stream
 * the same object afterwards.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

public final class ChannelFeedDataConsumer<T> implements Consumer<FeedData> {
    public static final ChannelFeedDataConsumer INSTANCE = new ChannelFeedDataConsumer();

    @Override
    public final void accept(FeedData feedData) {
        Intrinsics.checkNotNullParameter(feedData, "feedData");
        LiveFeedUtils.INSTANCE.fillLogPb(feedData);
    }
}
