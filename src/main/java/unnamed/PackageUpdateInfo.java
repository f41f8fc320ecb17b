/*
 * Gson model for latest_version and full_package; fields absent from the JSON stay 0 or null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PackageUpdateInfo {
    @SerializedName("latest_version")
    public long latestVersion;
    @SerializedName("full_package")
    public Map<String,String> fullPackage;
}
