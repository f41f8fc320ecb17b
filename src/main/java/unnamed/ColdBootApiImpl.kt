package unnamed

import android.net.Uri
import com.bytedance.buzzvideo.router.api.coldboot.ColdBootApi

/**
 * Holds what the cold start brought in: the resource named by the link that opened the first
 * activity (ColdBootInitTask records it) and the attribution referrer the app host keeps.
 */
class ColdBootApiImpl : ColdBootApi {

    override fun appendColdBootParams(map: MutableMap<String, Any>) {
        resourceInfo.id?.let { map["resource_id"] = it }
        resourceInfo.type?.let { map["resource_type"] = it }
        resourceInfo.name?.let { map["resource_name"] = it }
    }

    override fun getColdBootParams(): ResourceInfo = resourceInfo

    override fun getAfReferrer(): String = AppHolder.crashReporterHolder.getAfReferrer().value ?: ""

    companion object {
        private val resourceInfo = ResourceInfo()

        /**
         * Takes the resource fields from the link's query parameters of the same names.
         */
        @JvmStatic
        fun record(uri: Uri) {
            if (uri.isOpaque) return
            resourceInfo.name = uri.getQueryParameter("name")
            resourceInfo.id = uri.getQueryParameter("id")
            resourceInfo.type = uri.getQueryParameter("type")
            resourceInfo.version = uri.getQueryParameter("version")
            resourceInfo.url = uri.getQueryParameter("url")
            resourceInfo.md5 = uri.getQueryParameter("md5")
        }
    }
}
