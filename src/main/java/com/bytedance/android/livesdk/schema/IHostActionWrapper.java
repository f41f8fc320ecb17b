package com.bytedance.android.livesdk.schema;

import android.content.Context;
import android.os.Bundle;

/**
 * The host actions as the live part reaches them through the host service wrapper.
 */
public interface IHostActionWrapper {
    void openLiveBrowser(String url, Bundle bundle, Context context);
}
