/*
 * Holds the ad items that Gson reads from the "ad_item" JSON field and exposes them read-only,
 * with equality and hashing based only on that list and a null list hashing to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.ad.AdFeedBean

class PostPatchAdBean {
    @SerializedName("ad_item")
    private var adItem: List<AdFeedBean>? = null

    fun getAdItem(): List<AdFeedBean>? {
        return adItem
    }

    @Override
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise another PostPatchAdBean matches when its
        // list is equal, including when both are null.
        if (this !== other) {
            if (!(other is PostPatchAdBean)) {
                return false
            }
            if ((adItem == other.adItem)) {
                return true
            }
            return false
        }
        return true
    }

    @Override
    override fun hashCode(): Int {
        return if (adItem != null) adItem.hashCode() else 0
    }

    @Override
    override fun toString(): String {
        return "PostPatchAdBean(adItem=" + adItem + ')'
    }
}
