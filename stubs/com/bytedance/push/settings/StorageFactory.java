// Stand-in for the push SDK settings' StorageFactory: opens the Storage behind a local settings class.
package com.bytedance.push.settings;

import android.content.Context;

import com.bytedance.push.settings.storage.Storage;

public interface StorageFactory {
    Storage create(Context context, boolean supportMultiProcess, String storageKey);
}
