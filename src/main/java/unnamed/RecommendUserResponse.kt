/*
 * Gson model for a recommended-users response, filled from JSON keys and read through four
 * getters. The user list accepts either "users" or "anchors" as its key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

import com.bytedance.common.bean.RecommendUserBean

class RecommendUserResponse {
  /**
   * If both keys appear in one response, Gson keeps the value read last.
   */
  @SerializedName("users", alternate = ["anchors"])
  private var users: List<RecommendUserBean>? = null

  @SerializedName("show_as_expand")
  private var showAsExpand = false

  @SerializedName("has_more")
  private var hasMore = false

  @SerializedName("session_impr_id")
  private var sessionImprId = 0L

  @SerializedName("offset")
  private var offset = 0L

  @SerializedName("impr_id")
  private var imprId = 0L

  @SerializedName("following_count")
  private var followingCount = 0L

  @SerializedName("start")
  private var start = 0

  fun isHasMore(): Boolean {
    return hasMore
  }

  fun getOffset(): Long {
    return offset
  }

  fun getStart(): Int {
    return start
  }

  fun getUsers(): List<RecommendUserBean>? {
    return users
  }
}
