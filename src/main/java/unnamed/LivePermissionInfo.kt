/*
 * Gson wrapper holding the optional live_permission object from a response.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class LivePermissionInfo {
    @SerializedName("live_permission")
    var livePermission: LivePermission? = null
}
