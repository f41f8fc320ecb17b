/*
 * Hands each cache request, with its context and callback, straight to CacheTaskRegistry.execute
 * and adds no logic of its own.
 */
package unnamed;

import android.content.Context;

public class VideoDelegate implements com.bykv.vk.openvk.component.video.api.d.a {
    @Override
    public void a(Context context, CacheBundle cacheBundle, com.bykv.vk.openvk.component.video.api.d.a.a_2 callback) {
        CacheTaskRegistry.execute(context, cacheBundle, callback);
    }
}
