/*
 * Starts an interaction ad load by stamping the current time and handing the slot to the shared ad
 * core. An InteractionAdLoadCallback carries the listener, context, slot and start time.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class AdLoader {
    public final com.bytedance.sdk.openadsdk.core.p adCore = AdSdkManager.getAdCore();

    public static AdLoader create() {
        return new AdLoader();
    }

    public void loadInteractionAd(Context context, AdSlot slot, TTAdNative.InteractionAdListener listener) {
        long startTime = System.currentTimeMillis();
        adCore.a(slot, null, 2, new InteractionAdLoadCallback(this, listener, context, slot, startTime));
    }
}
