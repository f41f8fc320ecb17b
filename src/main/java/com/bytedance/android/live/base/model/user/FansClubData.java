package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user's membership of an anchor's fans club: the club, the level and its badge.
 */
public class FansClubData {
    @SerializedName("club_name")
    public String clubName;
    @SerializedName("level")
    public int level;
    @SerializedName("user_fans_club_status")
    public int userFansClubStatus;
    @SerializedName("badge")
    public ImageModel badge;
    @SerializedName("available_gift_ids")
    public List<Long> availableGiftIds;
    @SerializedName("anchor_id")
    public long anchorId;
}
