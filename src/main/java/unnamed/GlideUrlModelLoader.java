/*
 * Plugs a remote stream fetcher into Glide for GlideUrl models. handles accepts every URL, and
 * buildLoadData pairs a cache key built from the URL with a RemoteStreamFetcher that receives the
 * stored client provider.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;
import com.bytedance.retrofit2.client.Client;

import java.io.InputStream;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GlideUrlModelLoader implements ModelLoader<GlideUrl, InputStream> {
    /**
     * Passed unchanged to each fetcher; the loader itself never invokes it.
     */
    public final Function0<Client> clientProvider;

    public GlideUrlModelLoader(Function0<? extends Client> client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.clientProvider = (Function0<Client>) client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(GlideUrl glideUrl, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(glideUrl, "url");
        Intrinsics.checkNotNullParameter(options, "options");
        // Width, height and options are not used, and the ObjectKey makes the cache key follow the
        // GlideUrl's own equality.
        return new ModelLoader.LoadData<>(new ObjectKey(glideUrl), new RemoteStreamFetcher(this.clientProvider, glideUrl));
    }

    @Override
    public boolean handles(GlideUrl glideUrl) {
        Intrinsics.checkNotNullParameter(glideUrl, "url");
        return true;
    }
}
