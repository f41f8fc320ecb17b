/*
 * Sends a follow of an anchor through the FollowApi service and hands the outcome to a
 * FollowCallback. Each network callback posts its work to a main-looper handler, so the room
 * owner's follow status and the callback are only touched on the main thread. A response with no
 * body or no data reaches the callback as null, the same as a failed request.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.chatroom.utils.FollowCallback;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

/**
 * Follows a room's anchor from inside the room.
 */
public final class FollowHelper {
    private FollowHelper() {
    }

    /**
     * Sends the follow to the live server; on success the current room's owner takes the new follow
     * status. The callback runs on the main thread, with null when the request failed.
     */
    public static void follow(Context context, long roomId, long toUserId, FollowCallback callback) {
        // Made per call so that the network callbacks, whatever thread they run on, can post back
        // to the main thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ServiceLocator.getInstance().getService(FollowApi.class).follow(roomId, toUserId)
                .enqueue(new Callback<ExtraBaseModel<FollowPair>>() {
                    @Override
                    public void onResponse(Call<ExtraBaseModel<FollowPair>> call, SsResponse<ExtraBaseModel<FollowPair>> response) {
                        ExtraBaseModel<FollowPair> body = response.body();
                        // A missing body or missing data leaves pair null; that skips the owner
                        // update and reports null.
                        FollowPair pair = body != null ? body.data : null;
                        mainHandler.post(() -> {
                            if (pair != null) {
                                // The owner is matched by the user id the server returns, not by
                                // roomId, so another room's owner is never changed; this runs
                                // before the callback, which then sees the new status.
                                Room room = ServiceLocator2.getService(IRoomService.class).getCurrentRoom();
                                User owner = room != null ? room.getOwner() : null;
                                if (owner != null && owner.getId() == pair.getUserId()) {
                                    owner.setFollowStatus(pair.getFollowStatus());
                                }
                            }
                            if (callback != null) {
                                callback.onFollowResult(pair);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ExtraBaseModel<FollowPair>> call, Throwable t) {
                        // Callers such as FollowGuideDialog must check for null before calling
                        // isSuccess.
                        mainHandler.post(() -> {
                            if (callback != null) {
                                callback.onFollowResult(null);
                            }
                        });
                    }
                });
    }
}
