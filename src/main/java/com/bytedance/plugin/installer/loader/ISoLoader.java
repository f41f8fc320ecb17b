/*
 * Declares a loader that loads a native library by name, given a Context.
 */
package com.bytedance.plugin.installer.loader;

import android.content.Context;

public interface ISoLoader {
    void loadLibrary(Context context, String libraryName);
}
