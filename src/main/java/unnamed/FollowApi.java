package unnamed;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

/**
 * The live server's follow and unfollow calls from a room: the answer gives the follow status now.
 */
public interface FollowApi {
    @GET("/webcast/user/follow/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<FollowPair>> follow(@Query("room_id") long roomId, @Query("to_user_id") long toUserId);

    @GET("/webcast/user/unfollow/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<FollowPair>> unfollow(@Query("room_id") long roomId, @Query("to_user_id") long toUserId);
}
