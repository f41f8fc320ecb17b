/*
 * Gson-parsed switches and codes for what a room's audience may use. Chat, gift and digg start
 * true and the other booleans false. When Gson builds the object through its no-arg constructor,
 * these initial values stand for any key the response leaves out.
 */
package com.bytedance.android.livesdkapi.depend.model.live;

import com.google.gson.annotations.SerializedName;

/**
 * What the audience of a room may do (chat, gifts, digg ...), and why a switched-off one is off.
 */
public class RoomAuthStatus {
    @SerializedName("chat")
    public boolean enableChat = true;
    /**
     * Unlike chat, gift and digg, a missing danmaku key leaves this off.
     */
    @SerializedName("danmaku")
    public boolean enableDanmaku;
    @SerializedName("gift")
    public boolean enableGift = true;
    @SerializedName("luck_money")
    public boolean enableLuckMoney;
    @SerializedName("digg")
    public boolean enableDigg = true;
    @SerializedName("room_contributor")
    public boolean enableRoomContributor;
    @SerializedName("props")
    public boolean enableProps;
    @SerializedName("banner")
    public int bannerType;
    @SerializedName("message")
    public int messageType;
    @SerializedName("anchor_gift_type")
    public int anchorGiftType;
    @SerializedName("donation_sticker")
    public int donationSticker;
    /**
     * Null when the response holds no off_reason, and getRoomAuthOffReasons then returns null.
     */
    @SerializedName("off_reason")
    public RoomAuthOffReasons roomAuthOffReasons;

    public boolean isEnableGift() {
        return enableGift;
    }

    public boolean isEnableProps() {
        return enableProps;
    }

    public RoomAuthOffReasons getRoomAuthOffReasons() {
        return roomAuthOffReasons;
    }

    /**
     * The texts shown when a switched-off function is tapped.
     */
    public static class RoomAuthOffReasons {
        /**
         * The text for the gift function, read when enableGift is false.
         */
        @SerializedName("gift")
        public String gift;

        public String getGift() {
            return gift;
        }
    }
}
