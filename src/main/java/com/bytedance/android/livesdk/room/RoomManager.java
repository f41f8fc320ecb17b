package com.bytedance.android.livesdk.room;

import android.os.Handler;
import android.os.Message;

import com.bytedance.android.live.broadcast.api.BroadcastRoomApi;
import com.bytedance.android.livesdk.chatroom.api.RoomRetrofitApi;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import unnamed.BaseApiException;
import unnamed.ExtraBaseModel;
import unnamed.PlayDataSource;
import unnamed.ServiceLocator;

/**
 * The room calls whose results come back through a handler: message what 1 carries the new Room,
 * what 13 the NGB push url, or the Exception the call ended with.
 */
public class RoomManager {
    public static final int MSG_CREATE_ROOM = 1;
    public static final int MSG_NGB_STREAM_URL = 13;

    /**
     * Creates the signed-in user's live room with the start-live page's title, cover and choices.
     * A non-zero status code comes back as a BaseApiException with that code. The server takes no
     * field for the four values between roomType and streamType, so they are not sent.
     */
    public void createRoom(Handler handler, String title, String coverUri, PlayDataSource liveMode, int roomType,
                           long unsentId, boolean unsentFlag, int unsentType, int unsentCount, int streamType,
                           int commentsEnabled, boolean showAll, Object roomCreateCallback) {
        Map<String, String> fields = new HashMap<>();
        fields.put("title", title);
        fields.put("cover_uri", coverUri);
        fields.put("live_mode", liveMode.name().toLowerCase(Locale.US));
        fields.put("room_type", String.valueOf(roomType));
        fields.put("stream_type", String.valueOf(streamType));
        fields.put("comment_enable", String.valueOf(commentsEnabled));
        fields.put("show_all", showAll ? "1" : "0");
        ServiceLocator.getInstance().getService(BroadcastRoomApi.class).createRoom(fields)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> send(handler, MSG_CREATE_ROOM, answer(response)),
                        throwable -> send(handler, MSG_CREATE_ROOM, throwable instanceof Exception ? throwable : new Exception(throwable)));
    }

    public void getNGBStreamUrl(Handler handler, String streamType) {
        ServiceLocator.getInstance().getService(BroadcastRoomApi.class).getNgbPushUrl(streamType)
                .subscribeOn(Schedulers.io())
                .subscribe(response -> send(handler, MSG_NGB_STREAM_URL, response.statusCode != 0 || response.data == null
                                ? new BaseApiException(response.statusCode) : response.data),
                        throwable -> send(handler, MSG_NGB_STREAM_URL,
                                throwable instanceof Exception ? throwable : new Exception(throwable)));
    }

    /**
     * The room as the server has it now (its link-mic info with it), to the handler under what; an unknown room
     * answers the exception.
     */
    public void getRoomStats(Handler handler, boolean isAnchor, long roomId, int what) {
        ServiceLocator.getInstance().getService(RoomRetrofitApi.class).fetchRoom(new HashMap<>(Map.of("room_id", String.valueOf(roomId))))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> send(handler, what, answer(response)),
                        throwable -> send(handler, what, throwable instanceof Exception ? throwable : new Exception(throwable)));
    }

    private static Object answer(ExtraBaseModel<Room> response) {
        if (response.statusCode != 0 || response.data == null) {
            return new BaseApiException(response.statusCode);
        }
        return response.data;
    }

    private static void send(Handler handler, int what, Object result) {
        Message message = handler.obtainMessage(what);
        message.obj = result;
        handler.sendMessage(message);
    }
}
