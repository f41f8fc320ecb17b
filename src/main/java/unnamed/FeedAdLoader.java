/*
 * Provides a lazily created singleton that requests feed ads through a loader obtained from
 * AdSdkManager and turns the returned materials into TTFeedAd objects. loadFeedAd starts the
 * request and handles both outcomes in an anonymous callback. On success it wraps video and image
 * materials, flags and saves qualifying video materials for pre-caching, and passes the first
 * material to one of two helpers. It then calls the listener with either the list or an error
 * code. A failure from the loader is forwarded to the listener unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CacheDirFactory;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.core.p;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedAdLoader：单例工具，负责 Feed 广告加载与结果解析。
 */
public class FeedAdLoader {
    public static volatile FeedAdLoader instance;
    /**
     * Fetched once, when the singleton is constructed, so every load reuses the same loader
     * reference.
     */
    public final p adLoader = AdSdkManager.getAdLoadManager();

    /**
     * Double-checked locking. The volatile field lets threads that skip the synchronized block
     * still see a fully constructed instance. The second null check stops two threads that both
     * saw null from creating two loaders.
     */
    public static FeedAdLoader getInstance() {
        if (instance == null) {
            synchronized (FeedAdLoader.class) {
                if (instance == null) {
                    instance = new FeedAdLoader();
                }
            }
        }
        return instance;
    }

    /**
     * 获取 Feed 广告，并以统一回调返回。
     *
     * @param context  Application/Activity Context
     * @param adSlot   广告位参数
     * @param listener 结果回调
     */
    public void loadFeedAd(final Context context, final AdSlot adSlot,
                           final TTAdNative.FeedAdListener listener) {
        // Captured before the request so the success path can pass either the start time or the
        // elapsed time. For example, starting at 1000 ms and succeeding at 1250 ms gives a delay
        // of 250.
        final long startTime = System.currentTimeMillis();
        adLoader.a(adSlot, new FeedAdRequest(), 5, new p.a() {
            @Override
            public void a(AdResponse response) {
                // A null or empty ad list fails with code -3 before any conversion, which also
                // guarantees that materials.get(0) below has an element.
                if (response.getAds() == null || response.getAds().isEmpty()) {
                    listener.onError(-3, AdErrorMessages.getMessage(-3));
                    return;
                }
                List<AdMaterial> materials = response.getAds();
                List<TTFeedAd> result = new ArrayList<>(materials.size());
                // Video and image materials are wrapped the same way. A material that is neither
                // is skipped, so result can be shorter than materials, or empty.
                for (AdMaterial material : materials) {
                    if (AdMaterial.isVideoMaterial(material)) {
                        result.add(new FeedAdImpl(context, material, 5, adSlot));
                    } else if (material.isImageMaterial()) {
                        result.add(new FeedAdImpl(context, material, 5, adSlot));
                    }
                    // Pre-caching applies only to video materials that have a video URL, and only
                    // when the settings enable both the ad's slot id and caching in general. The
                    // video and cover are then flagged with 1, and a bundle holding the material
                    // and slot is passed to CacheSaver.
                    if (AdMaterial.isVideoMaterial(material) && material.getVideoInfo() != null
                            && material.getVideoInfo().getVideoUrl() != null) {
                        int id = AdUtils.getAdId(material.getId());
                        // 满足预缓存条件时标记素材并保存视频缓存
                        if (AdSdkManager.getSettings().isSlotEnabled(String.valueOf(id))
                                && AdSdkManager.getSettings().isCacheEnabled()) {
                            if (material.getVideoInfo() != null) {
                                material.getVideoInfo().setCacheFlag(1);
                            }
                            if (material.getCoverMaterial() != null){
                                material.getCoverMaterial().setCacheFlag(1);
                            }
                            CacheBundle cacheBundle = AdMaterial.createCacheBundle(CacheDirFactory.getICacheDir(material.getCacheKey()).a(), material);
                            cacheBundle.put("material_meta", material);
                            cacheBundle.put("ad_slot", adSlot);
                            CacheSaver.save(cacheBundle, null);
                        }

                    }
                }
                // A non-empty bid markup on the slot selects the helper that takes the elapsed
                // delay. Otherwise the start time is passed with an ad type derived from the
                // slot's duration type, or from 5 when adSlot is null.
                if (!result.isEmpty() && adSlot != null) {
                    if (!TextUtils.isEmpty(adSlot.getBidAdm())) {
                        long delay = System.currentTimeMillis() - startTime;
                        com.bytedance.sdk.openadsdk.c.e.m(materials.get(0), "embeded_ad", delay);
                    } else {
                        com.bytedance.sdk.openadsdk.c.e.b(context, materials.get(0), AdUtils.getAdType(adSlot.getDurationSlotType()), startTime);
                    }
                } else if (!result.isEmpty()) {
                    com.bytedance.sdk.openadsdk.c.e.b(context, materials.get(0), AdUtils.getAdType(5), startTime);
                }
                // Each successful response ends in one listener call: the converted list, or code
                // -4 when every material was skipped.
                if (!result.isEmpty()) {
                    listener.onFeedAdLoad(result);
                } else {
                    listener.onError(-4, AdErrorMessages.getMessage(-4));
                }
            }

            @Override
            public void a(int errorCode, String message) {
                listener.onError(errorCode, message);
            }
        });
    }

}
