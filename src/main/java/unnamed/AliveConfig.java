/*
 * Gson-mapped settings pairing an enable flag with an alive duration.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AliveConfig {

    @SerializedName("enable")
    public boolean enabled;

    @SerializedName("alive_duration")
    public long aliveDuration;

}
