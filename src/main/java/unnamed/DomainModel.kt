package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped wrapper holding an optional Mapping read from the "mapping" key.
 */
data class DomainModel(
    @SerializedName("mapping")
    var mapping: Mapping? = null
)
