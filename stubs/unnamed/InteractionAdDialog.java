// Stands in for the ad SDK's interaction (pop-up) ad dialog for one ad material (the ad network is a
// host not rebuilt, and with no ad server behind it no material is ever loaded): it keeps the callback
// that is told when the dialog is ready or failed.
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.core.k;

public class InteractionAdDialog extends Dialog implements TTInteractionAd {
    public final AdMaterial material;
    public k interactionCallback;

    public InteractionAdDialog(Context context, AdMaterial material) {
        super(context);
        this.material = material;
    }

    public void setInteractionCallback(k callback) {
        this.interactionCallback = callback;
    }
}
