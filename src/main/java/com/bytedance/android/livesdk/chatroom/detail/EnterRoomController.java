package com.bytedance.android.livesdk.chatroom.detail;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.EnterRoomApi;
import unnamed.EnterRoomResult;
import unnamed.ErrorCodeException;
import unnamed.ExtraBaseModel;
import unnamed.ServiceLocator;

/**
 * Enters a room as a viewer ahead of its screen: tells the live server (EnterRoomApi) with the
 * room's enter params, keeps the answer (the room as the result, or the failure as the error) and
 * tells the listener on the main thread. release drops the request and its answer.
 */
public class EnterRoomController {
    public final EnterListener listener;
    public final long roomId;
    public final Map<String, String> params = new HashMap<>();
    public EnterRoomResult result;
    public EnterError error;
    private Call<ExtraBaseModel<Room>> call;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public EnterRoomController(EnterListener listener, long roomId, String enterSource, String platform,
                               String extraTag, String shareTitle, String cdnHost) {
        this.listener = listener;
        this.roomId = roomId;
        params.put("enter_source", enterSource);
        params.put("platform", platform);
        params.put("extra_tag", extraTag);
        params.put("share_title", shareTitle);
        params.put("cdn_host", cdnHost);
    }

    public void start() {
        call = ServiceLocator.getInstance().getService(EnterRoomApi.class).enterRoom(roomId, false, params);
        call.enqueue(new Callback<ExtraBaseModel<Room>>() {
            @Override
            public void onResponse(Call<ExtraBaseModel<Room>> c, SsResponse<ExtraBaseModel<Room>> response) {
                ExtraBaseModel<Room> body = response.body();
                if (body != null && body.statusCode == 0 && body.data != null) {
                    mainHandler.post(() -> onEntered(new EnterRoomResult(body.data)));
                } else {
                    mainHandler.post(() -> onFailed(new EnterError(body != null ? body.statusCode : -1, null, null)));
                }
            }

            @Override
            public void onFailure(Call<ExtraBaseModel<Room>> c, Throwable t) {
                int code = t instanceof ErrorCodeException ? ((ErrorCodeException) t).getErrorCode() : -1;
                mainHandler.post(() -> onFailed(new EnterError(code, t.getMessage(), null)));
            }
        });
    }

    private void onEntered(EnterRoomResult entered) {
        if (call != null) {
            result = entered;
            listener.onEnterSucceed(entered);
        }
    }

    private void onFailed(EnterError failure) {
        if (call != null) {
            error = failure;
            listener.onEnterFailed(failure.code, failure.message, failure.detail);
        }
    }

    public void release() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Why an entry failed: the server's status code (or the error's; -1 when it has none), its
     * message and detail.
     */
    public static class EnterError {
        public final int code;
        public final String message;
        public final String detail;

        public EnterError(int code, String message, String detail) {
            this.code = code;
            this.message = message;
            this.detail = detail;
        }
    }

    public interface EnterListener {
        void onEnterSucceed(EnterRoomResult result);

        void onEnterFailed(int errorCode, String errorDesc, String errorPrompt);
    }
}
