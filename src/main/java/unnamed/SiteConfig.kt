/*
 * Serializable Gson model carrying the site_id string, empty by default.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SiteConfig : Serializable {

    @SerializedName("site_id")
    var siteId: String = ""

}
