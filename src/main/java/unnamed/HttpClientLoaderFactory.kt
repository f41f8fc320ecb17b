package unnamed

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bytedance.retrofit2.client.Client
import java.io.InputStream

/**
 * Gives Glide loaders that fetch GlideUrls through the client the provider returns; the provider is
 * asked on each load.
 */
class HttpClientLoaderFactory(private val clientProvider: () -> Client) : ModelLoaderFactory<GlideUrl, InputStream> {

    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
        return GlideUrlModelLoader(clientProvider)
    }

    override fun teardown() {
    }
}
