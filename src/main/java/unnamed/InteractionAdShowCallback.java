/*
 * Reports the outcome of an interaction dialog to the listener held by InteractionAdLoadCallback.
 */
package unnamed;

import android.text.TextUtils;

public class InteractionAdShowCallback implements com.bytedance.sdk.openadsdk.core.k {
    public final AdMaterial material;
    public final InteractionAdDialog dialog;
    public final InteractionAdLoadCallback outer;

    public InteractionAdShowCallback(InteractionAdLoadCallback outEr, AdMaterial adMaterial, InteractionAdDialog interactionAdDialog) {
        this.outer = outEr;
        this.material = adMaterial;
        this.dialog = interactionAdDialog;
    }

    @Override // com.bytedance.sdk.openadsdk.core.k
    public void a() {
        // Load time is recorded only for slots with a non-empty bid adm. For example, a start of
        // 1000 ms and a current time of 1350 ms passes 350.
        if (!(this.outer.slot == null || TextUtils.isEmpty(this.outer.slot.getBidAdm()))) {
            com.bytedance.sdk.openadsdk.c.e.m(this.material, "interaction", System.currentTimeMillis() - this.outer.startTime);
        }
        this.outer.listener.onInteractionAdLoad(this.dialog);
    }

    @Override // com.bytedance.sdk.openadsdk.core.k
    public void b() {
        // The dialog's failure reaches the listener as error -6 with its standard message.
        this.outer.listener.onError(-6, AdErrorMessages.getMessage(-6));
    }
}
