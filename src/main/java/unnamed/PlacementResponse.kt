package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Placement response.
 */
class PlacementResponse(

        @SerializedName("expire_time")
        private val expireTime: Long? = null,

        @SerializedName("placements")
        val placements: List<AdMediaInfo>? = null,

        @SerializedName("provider_id")
        val providerId: String? = null,

        @SerializedName("request_timeout")
        private val requestTimeout: Long = 0

)
