package com.bytedance.android.livesdkapi.host.base;

import android.content.Context;
import android.os.Bundle;

/**
 * The part of the host Action service that the base host service hands out.
 */
public interface IBaseHostAction {
    void openLiveBrowser(String url, Bundle bundle, Context context);
}
