/*
 * Gson-filled ban status. The permanent flag and the time left have getters; ban time and duration
 * are read only by toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LatestBanRecordInfo {

    /**
     * The fields are private and Gson sets them through reflection, matching the JSON key in each
     * annotation.
     */
    @SerializedName("is_banned_forever")
    private boolean isBannedForever;

    @SerializedName("ban_time_left")
    private long banTimeLeft;

    @SerializedName("ban_time")
    private long banTime;

    @SerializedName("ban_duration")
    private long banDuration;

    public long getBanTimeLeft() {
        return banTimeLeft;
    }

    public boolean isBannedForever() {
        return isBannedForever;
    }

    @Override
    public String toString() {
        return "LatestBanRecordInfo{"
                + "isBannedForever=" + isBannedForever
                + ", banTimeLeft=" + banTimeLeft
                + ", banTime=" + banTime
                + ", banDuration=" + banDuration
                + '}';
    }
}
