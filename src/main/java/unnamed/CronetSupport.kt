package unnamed

import com.bytedance.common.appinst.IApp

/**
 * Whether Cronet can serve the app's requests; this build has no Cronet library, so it never can.
 */
object CronetSupport {
    fun check(app: IApp): Boolean = false
}
