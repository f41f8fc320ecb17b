/*
 * Settings record deserialized by Gson from the enable, is_follow, param and channel_id keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class LiveFeedSettings(
  @SerializedName("enable") val enable: String = "0",
  @SerializedName("is_follow") val isFollow: Boolean = false,
  @SerializedName("param") val param: String = "",
  @SerializedName("channel_id") val channel_id: Int = 0
)
