/*
 * Gson model of a message: the serialized fields map to snake_case JSON keys and cover ids,
 * timing, room, target ids, display text, fold type and type. Only type and describe have getters.
 * The local flag is transient, so Gson neither reads nor writes it and it stays false after
 * parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageInfo {

    @SerializedName("msg_id")
    public long msgId;

    @SerializedName("play_time")
    public long playTime;

    @SerializedName("method")
    public String method;

    @SerializedName("describe")
    public String describe;

    @SerializedName("monitor")
    public int monitor;

    @SerializedName("create_time")
    public long createTime;

    @SerializedName("is_show_msg")
    public boolean isShowMsg;

    @SerializedName("room_id")
    public long roomId;

    /**
     * Stays null when the key is missing, because Gson leaves absent fields at their defaults.
     */
    @SerializedName("to_dids")
    public List<String> toDids;

    @SerializedName("display_text")
    public DisplayText displayText;

    @SerializedName("fold_type")
    public long foldType;

    @SerializedName("type")
    public long type;

    /**
     * Set on messages built on this device rather than received.
     */
    public transient boolean local;

    public long getType() {
        return this.type;
    }

    public String getDescribe() {
        return this.describe;
    }
}
