/*
 * Keeps the current room in a volatile field, so a room set on one thread is seen on others, and
 * hands out its one RoomManager. fetchRoom asks the stream API for a room by id and reports back
 * on the main thread. parsePatternAndGetSpannable fills the numbered placeholders of a pattern
 * from a DisplayText's pieces.
 */
package com.bytedance.android.livesdk.room;

import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.os.Looper;

import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.chatroom.api.BVRoomStreamApi;
import com.bytedance.android.livesdkapi.service.IFetchRoomInfoCallback;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.Callback;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DisplayText;
import unnamed.ExtraBaseModel;
import unnamed.ParamValue;
import unnamed.ServiceLocator;

/**
 * Keeps the room the user is in (null outside rooms), fetches rooms' info and has one room manager.
 */
public class RoomService implements IRoomService {
    /**
     * Matches "{n}" or "{n:anything}", with group 1 holding the digits; the optional colon part is
     * matched but not used, so the whole placeholder is replaced. For example, "{0} sent {1:gift}"
     * has two matches, with indices 0 and 1.
     */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\{(\\d+)(:[^}]*)?\\}");

    private volatile Room currentRoom;
    private final RoomManager roomManager = new RoomManager();

    @Override
    public Room getCurrentRoom() {
        return currentRoom;
    }

    @Override
    public void setCurrentRoom(Room room) {
        this.currentRoom = room;
    }

    @Override
    public RoomManager roomManager() {
        return roomManager;
    }

    @Override
    public void fetchRoom(long roomId, IFetchRoomInfoCallback callback) {
        // The handler is made on the calling thread but bound to the main looper, so both outcomes
        // reach the callback on the main thread, whatever thread the network answer comes on.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        ServiceLocator.getInstance().getService(BVRoomStreamApi.class).fetchRoom(roomId)
                .enqueue(new Callback<ExtraBaseModel<Room>>() {
                    @Override
                    public void onResponse(Call<ExtraBaseModel<Room>> call, SsResponse<ExtraBaseModel<Room>> response) {
                        ExtraBaseModel<Room> body = response.body();
                        // A null body and a body without data both end in onFailed, the same as a
                        // network failure.
                        Room room = body != null ? body.data : null;
                        mainHandler.post(() -> {
                            if (room != null) {
                                callback.onSuccess(room);
                            } else {
                                callback.onFailed();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<ExtraBaseModel<Room>> call, Throwable t) {
                        mainHandler.post(callback::onFailed);
                    }
                });
    }

    /**
     * A user piece gives the user's nick name, any other piece its string value; a placeholder
     * without a piece stays empty.
     */
    @Override
    public Spannable parsePatternAndGetSpannable(String pattern, DisplayText displayText) {
        if (pattern == null) {
            return new SpannableString("");
        }
        // With no displayText the pieces stay null, and every placeholder becomes empty text.
        List<ParamValue> pieces = displayText != null ? displayText.getPieces() : null;
        Matcher matcher = PLACEHOLDER.matcher(pattern);
        StringBuffer text = new StringBuffer();
        while (matcher.find()) {
            // The group holds only digits, but an index too long for an int makes parseInt throw
            // NumberFormatException.
            int index = Integer.parseInt(matcher.group(1));
            String value = "";
            // An index past the end of the list, or a null piece, leaves the value empty; with two
            // pieces, "{2}" becomes nothing.
            if (pieces != null && index < pieces.size() && pieces.get(index) != null) {
                ParamValue piece = pieces.get(index);
                // When a piece has both, the user's nick name wins over the string value.
                if (piece.getUserValue() != null && piece.getUserValue().getUser() != null) {
                    value = piece.getUserValue().getUser().getNickName();
                } else if (piece.getStringValue() != null) {
                    value = piece.getStringValue();
                }
            }
            // quoteReplacement keeps any "$" or "\" in a nick name literal, so they are not read
            // as group references; a null nick name becomes empty text.
            matcher.appendReplacement(text, Matcher.quoteReplacement(value == null ? "" : value));
        }
        // Copies the text after the last placeholder, so a pattern with no placeholders comes back
        // unchanged.
        matcher.appendTail(text);
        return new SpannableString(text);
    }
}
