/*
 * Holds a search keyword with its icon and link, filled by Gson from the keys shown; the strings
 * default to empty and the icon to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel
import java.io.Serializable

class SearchKeywordItem : Serializable {

    @SerializedName("icon")
    var icon: UrlModel? = null

    @SerializedName("keyword")
    var keyword: String? = ""

    @SerializedName("link")
    var link: String? = ""


}
