package unnamed

import com.bytedance.common.bean.UserAuthInfo

/**
 * Reads a user's auth info from its JSON string (auth_type, auth_info). A null, blank or unreadable
 * string gives the fallback.
 */
object AuthInfoParser {

    @JvmStatic
    fun parse(json: String?, fallback: UserAuthInfo): UserAuthInfo = ObjectParser.parse(json, fallback)

    @JvmStatic
    fun parse(json: String?): UserAuthInfo = parse(json, UserAuthInfo.EMPTY)

    @JvmStatic
    fun parseUserAuthInfo(json: String?): UserAuthInfo = parse(json)
}
