/*
 * Gson-mapped bitrate gear settings exposed through IGearConfig: a default gear name, a set of
 * gear names, a default bitrate and a bitrate range list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import android.util.Pair;

import com.ss.android.ugc.lib.video.bitrate.regulator.bean.IGearConfig;

import java.util.List;
import java.util.Set;

public class GearConfig implements IGearConfig {

    @SerializedName("default_gear_name")
    private String defaultGearName;

    @SerializedName("gear_group")
    private Set<String> gearGroup;

    @SerializedName("default_bitrate")
    private double defaultBitrate;

    @SerializedName("bitrate_range")
    private List<Double> bitrateRange;

    @Override
    public Pair<Double, Double> getBitrateInterval() {
        // The range is used only when it has exactly two entries, taken in list order; e.g. [0.5,
        // 2.0] gives Pair(0.5, 2.0), while a missing or three-element list gives null.
        if (bitrateRange == null || bitrateRange.size() != 2) {
            return null;
        }

        return new Pair<>(bitrateRange.get(0), bitrateRange.get(1));
    }

    @Override
    public double getDefaultBitrate() {
        return defaultBitrate;
    }

    @Override
    public String getDefaultGearName() {
        return defaultGearName;
    }

    @Override
    public Set<String> getGearGroup() {
        return gearGroup;
    }

    @Override
    public String toString() {
        // Only the gear name and group are printed; the bitrate fields are left out.
        return "GearConfig{" +
                "defaultGearName='" + defaultGearName + '\'' +
                ", gearGroup=" + gearGroup +
                '}';
    }
}
