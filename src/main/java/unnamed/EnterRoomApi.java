package unnamed;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

/**
 * The live server's entry into a room: it counts the viewer in and answers the room as it is now.
 */
public interface EnterRoomApi {
    @GET("/webcast/room/enter/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<Room>> enterRoom(@Query("room_id") long roomId, @Query("is_anchor") boolean isAnchor);

    /**
     * The same entry with the room's enter params (see EnterRoomController), as a room prefetch sends it.
     */
    @GET("/webcast/room/enter/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<Room>> enterRoom(@Query("room_id") long roomId, @Query("is_anchor") boolean isAnchor, @QueryMap Map<String, String> params);
}
