// Stands in for the share SDK's IShareHandler: takes the activity result a channel's app sends
// back.
package com.bytedance.ug.sdk.share.impl.share.api;

import android.content.Intent;

public interface IShareHandler {
    void handleShareResult(int requestCode, int resultCode, Intent data);
}
