package com.bytedance.android.live.base.model;

import com.bytedance.android.live.base.model.user.FansClubData;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * A user's fans club memberships: the one shown, and the preferred one per display place.
 */
public class FansClubMember {
    @SerializedName("data")
    public FansClubData data;
    @SerializedName("prefer_data")
    public Map<Integer, FansClubData> preferData;
}
