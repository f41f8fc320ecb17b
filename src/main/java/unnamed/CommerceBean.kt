/*
 * Gson-mapped, serializable holder of commerce info and a permission list, which callers query by
 * key through hasPermission.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import android.text.TextUtils
import java.io.Serializable

class CommerceBean : Serializable {
    @SerializedName("commerce_info")
    var commerceInfo: CommerceInfo? = null
        private set

    @SerializedName("permissions")
    var permissions: List<CommercePermission?>? = null
        private set

    /**
     * Scans the list in order and returns on the first match. A null or empty key, a null or empty
     * list, or null entries all give false.
     */
    fun hasPermission(permissionKey: String?): Boolean {
        if (!permissionKey.isNullOrEmpty() && !permissions.isNullOrEmpty()) {
            for (key in permissions.orEmpty()) {
                if (TextUtils.equals(permissionKey, key?.key)) {
                    return true
                }
            }
        }
        return false
    }
}
