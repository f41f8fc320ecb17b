package unnamed;

import com.bytedance.common.utility.Logger;

import io.reactivex.functions.Consumer;

public final class UnreadRoomConsumer<T> implements Consumer<ExtraBaseModel<Object>> {
    public final String unreadExtra;

    public UnreadRoomConsumer(String unreadExtra) {
        this.unreadExtra = unreadExtra;
    }

    @Override
    public final void accept(ExtraBaseModel<Object> extraBaseModel) {
        // Only logs the status code together with the extra that was sent. Nothing else reads the
        // response.
        Logger.d("FeedApiManager", "Collecting unread room result, extra: " + this.unreadExtra + ", statusCode: " + extraBaseModel.statusCode + ".");
    }
}
