/*
 * Gson-mapped item pairing a numeric id with its text.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class IdTextItem {
    @SerializedName("id")
    private var id: Long = 0

    @SerializedName("text")
    private var text = ""
}
