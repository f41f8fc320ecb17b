/*
 * Gson-mapped settings with two on/off switches and two degrade levels, each level holding an fps,
 * a temperature, a duration and an operator value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class DegradeConfig {
    @SerializedName("enable")
    public boolean enabled;

    @SerializedName("lintEnable")
    public boolean lintEnabled;

    @SerializedName("degrade_lev1")
    public DegradeLevel degradeLevel1;

    @SerializedName("degrade_lev2")
    public DegradeLevel degradeLevel2;

    public static class DegradeLevel {
        @SerializedName("fps")
        public float fps;

        /**
         * The JSON key must match exactly as written, and a missing key leaves the field at zero.
         */
        @SerializedName("tempreture_android")
        public float temperature;

        @SerializedName("duration")
        public long duration;

        @SerializedName("operator")
        public int operator;
    }
}
