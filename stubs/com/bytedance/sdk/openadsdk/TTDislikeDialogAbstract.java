// Stand-in for the ad SDK's TTDislikeDialogAbstract: the base of an app-drawn dislike dialog for an ad.
package com.bytedance.sdk.openadsdk;

import android.app.Dialog;
import android.content.Context;

public abstract class TTDislikeDialogAbstract extends Dialog {
    public TTDislikeDialogAbstract(Context context) {
        super(context);
    }
}
