/*
 * Fetches profile data through the shared network client and keeps the last fetched profile as
 * singleton state. The age-gate update patches that stored profile in place, so it only changes it
 * after a fetch has stored one; follow recommendations skip the stored profile.
 */
package unnamed

import androidx.collection.arrayMapOf
import com.bytedance.common.bean.AgeGateResultBean
import com.bytedance.common.bean.FollowRecommendBean
import com.bytedance.common.bean.ProfileBean

object ProfileRepository {
    var currentProfile: ProfileBean? = null
        private set

    suspend fun fetchRemoteProfile(uid: Long): ProfileBean? {
        val params = arrayMapOf("user_id" to uid)
        val response = NetworkConfig.iClient
            .getAsync<ItemResponse<ProfileBean>>("user/profile/homepage", params)
        // A failed response replaces the stored profile with null rather than keeping the previous
        // one.
        return (if (response.isSuccess) response.data else null).also {
            currentProfile = it
        }
    }

    suspend fun updateAgeGateBirthday(birthday: String?): ItemResponse<AgeGateResultBean> {
        val conf = AppHolder.appConfig
        val params = arrayMapOf("age_gate_birthday" to birthday, "user_id" to conf.userId_2)
        // the map is sent as the JSON body of the request
        return NetworkConfig.iClient.postJsonAsync<ItemResponse<AgeGateResultBean>>(
            "user/profile",
            params
        ).also {
            if (it.isSuccess && it.data != null) {
                // Only the two age-gate flags are copied; with no stored profile the null-checked
                // assignments do nothing.
                currentProfile?.bvComicAgeGate = it.data!!.bvComicAgeGate
                currentProfile?.bvLiveAgeGate = it.data!!.bvLiveAgeGate
            }
        }
    }

    suspend fun fetchFollowRecommends(
        userId: Long,
        style: Int
    ): PageResponse<FollowRecommendBean> {
        val params = mapOf("to_user_id" to userId, "page_type" to style)
        // The response type is inferred from the declared return type.
        return NetworkConfig.iClient.getAsync("follow_recommends", params)
    }
}
