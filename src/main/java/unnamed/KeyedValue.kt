/*
 * Holds a single string that Gson fills from the JSON field "Key", and exposes it read-only.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class KeyedValue : Serializable {
    @SerializedName("Key")
    private var key: String? = null

    fun getKey(): String? {
        return key
    }
}
