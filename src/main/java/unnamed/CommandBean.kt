/*
 * Holds a Gson-deserialized command made of a type, a URL to open and an item id, each nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class CommandBean constructor(
    @SerializedName("command_type")
    val commandType: String?,
    @SerializedName("open_url")
    val openUrl: String?,
    @SerializedName("item_id")
    val itemId: Long?)
