/*
 * Loads native feed ads through the ad SDK as a suspending call that yields one TTFeedAd or null,
 * with a per-placement cache and a set that blocks overlapping loads. loadFeedAd first takes an ad
 * from adCache; if none is cached and no load is in flight, it marks the placement as loading,
 * requests a batch through getAdManager, returns the first ad and caches the rest. Every finish
 * path removes the placement from loadingPlacements so a later call can load again.
 * isCoverPlacement and getAdCount only test substrings of a placement string.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

public final class PangleAdLoader {
    /**
     * Shared singleton; the state it uses lives in the static fields below.
     */
    public final static PangleAdLoader instance = new PangleAdLoader();
    /**
     * Placement ids with a load in flight, added before a request and removed on every finish
     * path.
     */
    public final static Set<String> loadingPlacements = new LinkedHashSet<>();
    /**
     * Leftover ads per placement id; each list is mutable and is drained by later calls, which
     * take its first element.
     */
    public final static ConcurrentHashMap<String, List<TTFeedAd>> adCache = new ConcurrentHashMap<>();

    /**
     * Returns the ad directly when the continuation was resumed before getOrThrow, otherwise
     * COROUTINE_SUSPENDED, and the ad or null arrives later. Example with count 3 and three ads
     * returned: the first is returned and two are cached, the next two calls are served from the
     * cache, and the fourth call loads again.
     */
    public final Object loadFeedAd(final String placementId, final FragmentActivity activity, final boolean autoPlay, final int count, Continuation<? super TTFeedAd> continuation) {
        // Wraps the caller's continuation so resuming before or after getOrThrow both work and
        // each of the paths below resumes it once.
        final SafeContinuation<TTFeedAd> result_final = new SafeContinuation<>(IntrinsicsKt.intercepted(continuation));
        List list = adCache.get(placementId);
        boolean isEmpty = list == null || list.isEmpty();
        // A cached list that has been drained stays in the map but counts as empty here, so the
        // call falls through to a new load.
        if (!isEmpty) {
            TTFeedAd preloadTTFeedAd = (TTFeedAd) CollectionsKt.first(list);
            // Removes the ad from the shared list so no other call gets the same one.
            list.remove(preloadTTFeedAd);
            Result.Companion companion2 = Result.Companion;
            result_final.resumeWith(preloadTTFeedAd);
        } else if (loadingPlacements.contains(placementId)) {
            Result.Companion companion3 = Result.Companion;
            result_final.resumeWith(null);
        } else {
            // Marked before the request so overlapping calls take the null branch above.
            loadingPlacements.add(placementId);
            AppLogger3.INSTANCE.logDebug("PangleAdUtil", new CreateAdNativeLog(placementId, autoPlay, activity, count));
            TTAdManager manager = getAdManager();
            TTAdNative createAdNative = manager != null ? manager.createAdNative(activity) : null;
            // Without an SDK manager or native loader, the loading mark is cleared so the
            // placement is not blocked forever.
            if (createAdNative == null) {
                loadingPlacements.remove(placementId);
                Result.Companion companion4 = Result.Companion;
                result_final.resumeWith(null);
            } else {
                // The request asks for count ads at 1080x720 with the caller's auto-play setting;
                // the result arrives only through one of the two listener methods.
                createAdNative.loadFeedAd(new AdSlot.Builder().setCodeId(placementId).setAdCount(count).setImageAcceptedSize(1080, 720).setIsAutoPlay(autoPlay).build(), new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(final int code, final String errorMessage) {
                        final class ErrorLog extends Lambda<String> implements Function0<String> {
                            @Override
                            public final String invoke() {
                                return "createAdNative placementId: " + placementId + ", onError, errorCode " + code + ", errorMsg: " + errorMessage;
                            }

                            public ErrorLog() {
                                super(0);
                            }
                        }
                        AppLogger3.INSTANCE.logDebug("PangleAdUtil", new ErrorLog());
                        // Clearing the mark on error lets the next call retry the load.
                        PangleAdLoader.loadingPlacements.remove(placementId);
                        Result.Companion companion = Result.Companion;
                        result_final.resumeWith(null);
                    }

                    @Override
                    public void onFeedAdLoad(final List<TTFeedAd> ttFeedAds) {
                        final class FeedLoadLog extends Lambda<String> implements Function0<String> {
                            @Override
                            public final String invoke() {
                                return "createAdNative placementId: " + placementId + ", onFeedAdLoad, size " + (ttFeedAds != null ? Integer.valueOf(ttFeedAds.size()) : null);
                            }

                            public FeedLoadLog() {
                                super(0);
                            }
                        }
                        AppLogger3.INSTANCE.logDebug("PangleAdUtil", new FeedLoadLog());
                        // The mark is cleared before the empty check so a null or empty result
                        // also allows a retry.
                        PangleAdLoader.loadingPlacements.remove(placementId);
                        if (ttFeedAds == null || ttFeedAds.isEmpty()) {
                            Result.Companion companion = Result.Companion;
                            result_final.resumeWith(null);
                            return;
                        }
                        // Copied to a mutable list so the first ad can be removed and the rest
                        // stored.
                        List<TTFeedAd> adList = CollectionsKt.toMutableList(ttFeedAds);
                        TTFeedAd preloadTTFeedAd = CollectionsKt.first(adList);
                        adList.remove(preloadTTFeedAd);
                        // Only a non-empty remainder is cached; with count 1 nothing is stored and
                        // any earlier entry is left as it was.
                        if (adList.size() > 0) {
                            PangleAdLoader.adCache.put(placementId, adList);
                        }
                        Result.Companion companion2 = Result.Companion;
                        result_final.resumeWith(preloadTTFeedAd);
                    }
                });
            }
        }
        // Returns at once when a branch above has already resumed, which covers the cache hit, the
        // in-flight case and a missing loader.
        Object result = result_final.getOrThrow();
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            DebugProbesKt.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    public final TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    /**
     * True if the string contains "083" or "084", matching case-sensitively.
     */
    public final boolean isCoverPlacement(String placementType) {
        Intrinsics.checkNotNullParameter(placementType, "placementType");
        return StringsKt.contains(placementType, "083", false) || StringsKt.contains(placementType, "084", false);
    }

    /**
     * Returns 3 when the string contains "001" and 1 otherwise; for example "x001y" gives 3.
     */
    public final int getAdCount(String placementType) {
        Intrinsics.checkNotNullParameter(placementType, "placementType");
        if (StringsKt.contains(placementType, "001", false)) {
            return 3;
        }
        return 1;
    }
}
