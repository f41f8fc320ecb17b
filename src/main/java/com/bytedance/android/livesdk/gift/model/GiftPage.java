package com.bytedance.android.livesdk.gift.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import unnamed.GiftInfo;

/**
 * One tab of the gift panel: its type and name, whether it shows, and its gifts.
 */
public class GiftPage {

    @SerializedName("page_type")
    public int pageType;

    @SerializedName("page_name")
    public String pageName;

    @SerializedName("gifts")
    public List<GiftInfo> gifts;

    @SerializedName("display")
    public boolean display;

    @SerializedName("event_name")
    public String eventName;

    /**
     * The page's operation (field 5 of its protobuf form), as its bytes: nothing reads its fields.
     */
    public transient byte[] operation;
}
