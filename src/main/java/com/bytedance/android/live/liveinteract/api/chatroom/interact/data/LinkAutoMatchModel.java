/*
 * Holds auto-match data as a plain Gson-mapped bean: the rival room and rival user id, plus a
 * default avatar and text. Each field is filled from the JSON key named in its SerializedName and
 * read or replaced through plain getters and setters.
 */
package com.bytedance.android.live.liveinteract.api.chatroom.interact.data;

import androidx.annotation.Keep;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.livesdkapi.depend.model.live.Room;

import com.google.gson.annotations.SerializedName;

/**
 * Keep stops shrinking tools from removing or renaming this class, which Gson fills by reflection.
 */
@Keep
public class LinkAutoMatchModel {
    @SerializedName("default_avatar")
    private ImageModel defaultAvatar;
    @SerializedName("default_content")
    private String defaultContent;
    @SerializedName("rival_room")
    private Room rivalRoom;
    /**
     * Stays 0 when the JSON omits rival_user_id, since a primitive long cannot hold null.
     */
    @SerializedName("rival_user_id")
    private long rivalUserId;

    public long getRivalUserId() {
        return this.rivalUserId;
    }

    public Room getRivalRoom() {
        return this.rivalRoom;
    }

    public String getDefaultContent() {
        return this.defaultContent;
    }

    public ImageModel getDefaultAvatar() {
        return this.defaultAvatar;
    }

    public void setRivalUserId(long rivalUserId) {
        this.rivalUserId = rivalUserId;
    }

    public void setRivalRoom(Room room) {
        this.rivalRoom = room;
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    public void setDefaultAvatar(ImageModel imageModel) {
        this.defaultAvatar = imageModel;
    }
}
