package unnamed

import com.bytedance.buzzvideo.sso.api.SSOApi

/**
 * The release build has no test environment (BOE) to switch the sign-on to, so switching keeps
 * the production one.
 */
class SSOApiImpl : SSOApi {
    override fun switchBOE() {
    }
}
