/*
 * Builds a Gson from a fresh GsonBuilder that the loaded GsonBuilderInitializer service configures
 * through its `init` extension. The shared lazy `gson` uses it as its initializer.
 */
package unnamed

import com.bytedance.common.util.GsonBuilderInitializer
import com.bytedance.i18n.claymore.ClaymoreServiceLoader
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal class GsonFactory : () -> Gson {
    companion object {
        val instance = GsonFactory()
    }

    override fun invoke(): Gson {
        val builder = GsonBuilder()
        val gsonBuilderInitializer =
                ClaymoreServiceLoader.loadService(GsonBuilderInitializer::class.java)
        return with(gsonBuilderInitializer) { builder.init() }.create()
    }
}
