package com.bytedance.android.live.base.model.user;

import android.text.TextUtils;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

/**
 * A user as the live API sends it: id, name, avatars and the follow relation.
 */
public class User implements IUser {
    @SerializedName("id")
    public long id;
    @SerializedName("id_str")
    public String idStr;
    @SerializedName("sec_uid")
    public String secUid;
    @SerializedName("nickname")
    public String nickName;
    @SerializedName("display_id")
    public String displayId;
    @SerializedName("avatar_thumb")
    public ImageModel avatarThumb;
    @SerializedName("avatar_medium")
    public ImageModel avatarMedium;
    @SerializedName("avatar_large")
    public ImageModel avatarLarge;
    @SerializedName("secret")
    public int secret;
    @SerializedName("children_manager_forbid_wallet_functions")
    public boolean childrenManagerForbidWalletFunctions;
    @SerializedName("log_pb")
    public String logPb;
    @SerializedName("follow_info")
    public FollowInfo followInfo;
    @SerializedName("live_room_id")
    public long liveRoomId;
    @SerializedName("border")
    public BorderInfo border;
    @SerializedName("user_honor")
    public UserHonor userHonor;
    @SerializedName("noble_level_info")
    public NobleLevelInfo nobleLevelInfo;
    @SerializedName("user_attr")
    public UserAttr userAttr;
    @SerializedName("authentication_info")
    public com.bytedance.common.bean.UserAuthInfo authenticationInfo;

    /**
     * The given user as a User: itself when it is one, else a copy of what IUser exposes.
     */
    public static User from(IUser iUser) {
        if (iUser == null || iUser instanceof User) {
            return (User) iUser;
        }
        User user = new User();
        user.id = iUser.getId();
        user.idStr = iUser.getIdStr();
        user.secUid = iUser.getSecUid();
        user.nickName = iUser.getNickName();
        user.avatarThumb = iUser.getAvatarThumb();
        user.secret = iUser.getSecret();
        user.childrenManagerForbidWalletFunctions = iUser.childrenManagerForbidWalletFunctions();
        return user;
    }

    @Override
    public long getId() {
        return id;
    }

    public long getLiveRoomId() {
        return liveRoomId;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getIdStr() {
        return TextUtils.isEmpty(idStr) ? String.valueOf(id) : idStr;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    @Override
    public String getSecUid() {
        return secUid;
    }

    public void setSecUid(String secUid) {
        this.secUid = secUid;
    }

    @Override
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public ImageModel getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(ImageModel avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public void setAvatarMedium(ImageModel avatarMedium) {
        this.avatarMedium = avatarMedium;
    }

    public ImageModel getAvatarLarge() {
        return avatarLarge;
    }

    public void setAvatarLarge(ImageModel avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    @Override
    public int getSecret() {
        return secret;
    }

    @Override
    public boolean childrenManagerForbidWalletFunctions() {
        return childrenManagerForbidWalletFunctions;
    }

    /**
     * Whether the current user follows this user (any follow status but 0).
     */
    public boolean isFollowing() {
        return followInfo != null && followInfo.followStatus != 0;
    }

    public BorderInfo getBorder() {
        return border;
    }

    public UserHonor getUserHonor() {
        return userHonor;
    }

    public UserAttr getUserAttr() {
        return userAttr;
    }

    public NobleLevelInfo getNobleLevelInfo() {
        return nobleLevelInfo;
    }

    public com.bytedance.common.bean.UserAuthInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    public FollowInfo getFollowInfo() {
        return followInfo;
    }

    public void setFollowInfo(FollowInfo followInfo) {
        this.followInfo = followInfo;
    }

    public void setFollowStatus(long followStatus) {
        if (followInfo == null) {
            followInfo = new FollowInfo();
        }
        followInfo.setFollowStatus(followStatus);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof User && ((User) o).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }
}
