/*
 * Gson maps each field from the JSON key in its annotation, and a missing key leaves the Java
 * default (0, null or false).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BanInfo {

    @SerializedName("ban_duration")
    private int banDuration;

    @SerializedName("ban_reason")
    private String banReason;

    @SerializedName("is_banned_forever")
    private boolean isBannedForever;

    @SerializedName("ban_count")
    private int banCount;

    @SerializedName("ban_time")
    private long banTime;

    @SerializedName("log_id")
    private long logId;

    public int getBanCount() {
        return banCount;
    }

    public int getBanDuration() {
        return banDuration;
    }

    public String getBanReason() {
        return banReason;
    }

    public long getBanTime() {
        return banTime;
    }

    public long getLogId() {
        return logId;
    }

    /**
     * This flag is read directly from is_banned_forever and is never checked against ban_duration.
     */
    public boolean isBannedForever() {
        return isBannedForever;
    }
}
