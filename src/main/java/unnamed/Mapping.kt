package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The domain of each host key ("i", "isub", "ichannel", "log", "mon", "vas") in a DomainModel.
 */
data class Mapping(
    @SerializedName("domains")
    val domains: Map<String, String> = emptyMap()
)
