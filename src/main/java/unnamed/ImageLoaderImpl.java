/*
 * Image loader entry point: create builds an ImageLoaderCore from the context and config, and each
 * a(path) call returns a new request builder given that core and the path.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.component.d.i;
import com.bytedance.sdk.component.d.l;
import com.bytedance.sdk.component.d.m;

/**
 * ImageLoader实现，负责初始化、获取Request
 */
public class ImageLoaderImpl implements m {

    /**
     * volatile so a core set by initImageLoader on one thread is seen by builders made on another.
     */
    public volatile ImageLoaderCore imageLoader;

    public static m create(Context context, l config) {
        ImageLoaderImpl loader = new ImageLoaderImpl();
        loader.initImageLoader(context, config);
        return loader;
    }

    @Override
    public i a(String path) {
        ImageRequests.RequestBuilder2 builder = new ImageRequests.RequestBuilder2(imageLoader);
        builder.setPath(path);
        return builder;
    }

    public final void initImageLoader(Context context, l config) {
        // A second init only logs a warning; the core is still replaced below.
        if (imageLoader != null) {
            Log.w("ImageLoader", "already init!");
        }
        if (config == null) {
            // Without a config, defaults come from SdkComponentConfig for this context.
            config = SdkComponentConfig.create(context);
        }
        imageLoader = new ImageLoaderCore(context, config);
    }

}
