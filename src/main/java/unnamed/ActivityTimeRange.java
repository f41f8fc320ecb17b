/*
 * Gson-mapped timed span: a start time, a length, and a kind whose JSON form is "0" or "1".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ActivityTimeRange {
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("duration")
    public long duration;
    @SerializedName("type")
    public RecordType type;

    public enum RecordType {
        @SerializedName("0")
        UNDEFINED,
        @SerializedName("1")
        CHIJI
    }
}
