/*
 * Receives the result of an ad request and turns it into an interaction ad dialog, or reports an
 * error code to the listener. On success it checks the returned material list, takes only the
 * first material and requires it to be an interaction type before building an InteractionAdDialog.
 * It then attaches an InteractionAdShowCallback, which gets this object and can read its public
 * fields. Request failures pass straight to the listener.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

public class InteractionAdLoadCallback implements com.bytedance.sdk.openadsdk.core.p.a {
    public final Context context;
    public final TTAdNative.InteractionAdListener listener;
    public final AdSlot slot;
    public final long startTime;

    public InteractionAdLoadCallback(AdLoader adLoader, TTAdNative.InteractionAdListener listener, Context context, AdSlot adSlot, long startTime) {
        this.listener = listener;
        this.context = context;
        this.slot = adSlot;
        this.startTime = startTime;
    }

    @Override
    public void a(AdResponse response) {
        // A null or empty material list reports -3 and stops; when several materials come back,
        // only the first is used.
        if (response.getAdMaterials() == null || response.getAdMaterials().isEmpty()) {
            this.listener.onError(-3, AdErrorMessages.getMessage(-3));
            return;
        }
        AdMaterial material = response.getAdMaterials().get(0);
        // Material of any other type reports -4, so no dialog is built for it.
        if (!material.isInteraction()) {
            this.listener.onError(-4, AdErrorMessages.getMessage(-4));
            return;
        }
        InteractionAdDialog adDialog = new InteractionAdDialog(this.context, material);
        // The dialog is not shown here; the show callback gets the material, the dialog and this
        // object.
        adDialog.setInteractionCallback(new InteractionAdShowCallback(this, material, adDialog));
    }

    @Override
    public void a(int errorCode, String errorMsg) {
        // Request failures are forwarded with their code and message unchanged.
        this.listener.onError(errorCode, errorMsg);
    }
}
