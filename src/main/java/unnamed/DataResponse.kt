/*
 * Gson model whose data field is a nullable Boolean, null when absent.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DataResponse {
    @SerializedName("data")
    val data: Boolean? = null
}
