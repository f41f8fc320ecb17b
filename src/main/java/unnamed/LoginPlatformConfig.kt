/*
 * Gson-mapped holder for two nullable lists of platform names, read from JSON keys "major" and
 * "minor".
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LoginPlatformConfig(
    @SerializedName("major") val majorLoginPlatformList: List<String>?,
    @SerializedName("minor") val minorLoginPlatformList: List<String>?,
)
