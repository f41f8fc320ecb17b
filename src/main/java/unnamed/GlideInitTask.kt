/*
 * Startup task that, during application creation, changes how Glide turns GlideUrl requests into
 * InputStreams.
 */
package unnamed

import android.app.Activity
import android.app.Application
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bytedance.common.appinst.InitTask
import com.bytedance.ttnet.HttpClient
import java.io.InputStream

class GlideInitTask : InitTask {

    override fun getTaskName(): String = "GlideInitTask"

    // Route Glide's URL loading through the shared HTTP client.
    override fun onApplicationCreateOnBackgroundThread(application: Application) {
        // replace drops every loader already registered for this model and data pair, so Glide's
        // default network loader no longer serves them.
        Glide.get(application).registry.replace(
                GlideUrl::class.java,
                InputStream::class.java,
                HttpClientLoaderFactory { HttpClient.getHttpClient("") }
        )
    }
}
