// Stand-in for the live server's room endpoint, the part RoomService.fetchRoom calls
// (/webcast/room/info/?room_id=): a small set of live rooms, each with its owner, title, audience count
// and pull stream url; an unknown room id answers a non-zero status_code with no data.
package com.bytedance.buzzvideo.server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveEndpoints {

    /** Room id to the room's JSON as the server gives it. */
    private static final Map<Long, JsonObject> ROOMS = new LinkedHashMap<>();

    static {
        addRoom(7001L, 1001L, "Alice", "Evening music session", 128);
        addRoom(7002L, 1002L, "Bob", "Cooking live", 45);
    }

    private LiveEndpoints() {
    }

    private static void addRoom(long roomId, long ownerId, String nickname, String title, int userCount) {
        JsonObject owner = new JsonObject();
        owner.addProperty("id", ownerId);
        owner.addProperty("sec_uid", "sec_" + ownerId);
        owner.addProperty("nickname", nickname);
        JsonObject streamUrl = new JsonObject();
        streamUrl.addProperty("id", roomId);
        streamUrl.addProperty("rtmp_pull_url", "rtmp://pull.live.example/stage/" + roomId);
        JsonObject room = new JsonObject();
        room.addProperty("id", roomId);
        room.addProperty("id_str", String.valueOf(roomId));
        room.add("owner", owner);
        room.addProperty("owner_user_id", ownerId);
        room.addProperty("status", 2);
        room.addProperty("user_count", userCount);
        room.addProperty("title", title);
        room.add("stream_url", streamUrl);
        ROOMS.put(roomId, room);
    }

    /** Registers the room endpoint; LocalServer must be started. */
    public static void register() {
        LocalServer.register("/webcast/room/info/", call -> roomInfo(call.query.get("room_id")));
    }

    private static String roomInfo(String roomId) {
        JsonObject answer = new JsonObject();
        JsonObject room = null;
        try {
            room = ROOMS.get(Long.parseLong(roomId));
        } catch (NumberFormatException ignored) {
        }
        if (room == null) {
            answer.addProperty("status_code", 30003);
            return answer.toString();
        }
        answer.addProperty("status_code", 0);
        answer.add("data", room);
        return answer.toString();
    }
}
