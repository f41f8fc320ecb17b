// Stands in for Snap Kit's SnapCreativeKitApi: send hands the snap's media file to the Snapchat app
// through a share intent.
package com.snapchat.kit.sdk.creative.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.snapchat.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {
    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    public void send(SnapContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage("com.snapchat.android");
        intent.setType(content.getMimeType());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(content.getFile()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
