package com.bytedance.android.livesdkapi.depend.model.live;

import android.text.TextUtils;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.Item;
import com.bytedance.android.live.base.model.live.DislikeReason;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.FeedResponse;
import unnamed.PlayDataSource;
import unnamed.StreamUrlExtra;

/**
 * A live room as the live API sends it. Gson fills it; init() then settles the derived fields.
 */
public class Room implements Item {
    @SerializedName("id")
    public long id;
    @SerializedName("id_str")
    public String idStr;
    @SerializedName("owner")
    public User owner;
    @SerializedName("owner_user_id")
    public long ownerUserId;
    @SerializedName("status")
    public int status;
    @SerializedName("user_count")
    public int userCount;
    @SerializedName("stream_id")
    public long streamId;
    @SerializedName("stream_url")
    public StreamUrl streamUrl;
    @SerializedName("title")
    public String title;
    @SerializedName("cover")
    public ImageModel cover;
    @SerializedName("dislike_reason")
    public List<DislikeReason> dislikeReasons;
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("finish_url")
    public String finish_url;
    @SerializedName("orientation")
    public int orientation;
    @SerializedName("live_type_audio")
    public boolean liveTypeAudio;
    @SerializedName("live_type_third_party")
    public boolean liveTypeThirdParty;
    @SerializedName("live_type_screen_record")
    public boolean liveTypeScreenRecord;
    @SerializedName("is_official")
    public boolean official;
    @SerializedName("with_linkmic")
    public boolean withLinkMic;
    @SerializedName("link_mic")
    public FeedResponse linkMicInfo;
    @SerializedName("mosaic_status")
    public int mosaicStatus;
    @SerializedName("room_auth")
    public RoomAuthStatus mRoomAuthStatus;
    @SerializedName("authentication_value")
    public String authenticationValue;
    @SerializedName("log_pb")
    public String log_pb;
    @SerializedName("request_id")
    public String requestId;
    @SerializedName("user_from")
    public int userFrom;

    public static boolean isValid(Room room) {
        return room != null && room.id > 0;
    }

    /**
     * Called after parsing: an owner given only by id gets a User, and the owner id is taken
     * from the owner where the room gave none.
     */
    public void init() {
        if (owner == null && ownerUserId > 0) {
            owner = new User();
            owner.setId(ownerUserId);
        }
        if (ownerUserId <= 0 && owner != null) {
            ownerUserId = owner.getId();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getIdStr() {
        return TextUtils.isEmpty(idStr) ? String.valueOf(id) : idStr;
    }

    public User getOwner() {
        return owner;
    }

    public long getOwnerUserId() {
        return owner != null ? owner.getId() : ownerUserId;
    }

    public int getStatus() {
        return status;
    }

    public int getUserCount() {
        return userCount;
    }

    public long getStreamId() {
        return streamId;
    }

    public StreamUrl getStreamUrl() {
        return streamUrl;
    }

    public StreamUrlExtra getStreamUrlExtraSafely() {
        return streamUrl != null && streamUrl.extra != null ? streamUrl.extra : new StreamUrlExtra();
    }

    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isLiveTypeAudio() {
        return liveTypeAudio;
    }

    public PlayDataSource getStreamType() {
        if (liveTypeAudio) {
            return PlayDataSource.AUDIO;
        }
        if (liveTypeThirdParty) {
            return PlayDataSource.THIRD_PARTY;
        }
        return liveTypeScreenRecord ? PlayDataSource.SCREEN_RECORD : PlayDataSource.VIDEO;
    }

    public boolean isOfficial() {
        return official;
    }

    public boolean isWithLinkMic() {
        return withLinkMic;
    }

    public FeedResponse getLinkMicInfo() {
        return linkMicInfo;
    }

    public int getMosaicStatus() {
        return mosaicStatus;
    }

    public RoomAuthStatus getRoomAuthStatus() {
        return mRoomAuthStatus;
    }

    public String getLog_pb() {
        return log_pb;
    }

    public void setLog_pb(String log_pb) {
        this.log_pb = log_pb;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getUserFrom() {
        return userFrom;
    }

    @Override
    public String getMixId() {
        return getIdStr();
    }

    @Override
    public IUser author() {
        return owner;
    }

    @Override
    public String subtitle() {
        return owner != null ? owner.getNickName() : null;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public ImageModel cover() {
        return cover;
    }

    @Override
    public String getVideoUrl() {
        return streamUrl != null ? streamUrl.getPullUrl() : null;
    }

    @Override
    public List<DislikeReason> getDislikeReason() {
        return dislikeReasons;
    }
}
