package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The offline (falcon) resource patterns of the H5 settings: regular expressions of the URLs
 * that are served from the offline package.
 */
class FalconList(@SerializedName("offline_pattern") val offlinePattern: List<String> = emptyList())
