/*
 * Success handler for the room alive check. It hands the response's data list to the stored
 * callback's checkAliveSuccess.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.android.livesdk.feed.api.IPreloadCheckAliveCallback;

import io.reactivex.functions.Consumer;

public final class CheckAliveSuccessConsumer<T> implements Consumer<WaitingListResponse<CheckAliveResult>> {
    public final IPreloadCheckAliveCallback callback;

    public CheckAliveSuccessConsumer(IPreloadCheckAliveCallback iPreloadCheckAliveCallback) {
        this.callback = iPreloadCheckAliveCallback;
    }

    @Override
    public final void accept(WaitingListResponse<CheckAliveResult> waitingListResponse) {
        Intrinsics.checkNotNullParameter(waitingListResponse, "response");
        // When data is null or empty, neither checkAliveSuccess nor checkAliveFailure is called,
        // so the callback hears nothing for that request.
        if (!CollectionUtils3.isNullOrEmpty(waitingListResponse.data)) {
            this.callback.checkAliveSuccess(waitingListResponse.data);
        }
    }
}
