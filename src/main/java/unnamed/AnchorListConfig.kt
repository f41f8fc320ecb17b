/*
 * Gson-mapped settings that switch an anchor list on and set its top count.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class AnchorListConfig {
    @SerializedName("enable_anchor_list")
    val enableAnchorList: Boolean = false

    @SerializedName("count_of_top")
    val countOfTop = 0
}
