/*
 * Declares how a native library is loaded by name, with a default implementation that logs when
 * debug logging is on and then delegates to System.loadLibrary.
 */
package com.bytedance.push.interfaze;

import unnamed.PushSupport;

public interface SoLoader {

    public static class DefaultSoLoader implements SoLoader {
        @Override
        public void loadLibrary(String libraryName) {
            if (PushSupport.sharedLogger().debug()) {
                PushSupport.sharedLogger().d("load so library by DefaultSoLoader");
            }
            System.loadLibrary(libraryName);
        }
    }

    void loadLibrary(String libraryName);
}
