/*
 * Gson-mapped holder of three private region ranking settings, filled from the JSON keys named in
 * SerializedName; it has no accessors.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class RegionRankConfig {

    @SerializedName("region_enable")
    private boolean regionEnable;

    @SerializedName("region_type")
    private int regionType;

    @SerializedName("hour_rank")
    private int hourRank;
}
