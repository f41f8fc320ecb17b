/*
 * Gson-mapped watch record holding a date string, a duration and a status code.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WatchRecord(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("duration")
    val duration: Long = 0,
    @SerializedName("status")
    val status: Int = 0
)
