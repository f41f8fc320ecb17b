/*
 * Reports a download's outcome, passing a non-null URL string on success or failure.
 */
package com.bytedance.bytewebview.weboffline;

import androidx.annotation.NonNull;

public interface GeckoDownLoadListener {
    void onFailed(@NonNull String afterUrl);
    void onSuccess(@NonNull String url);
}
