// Stand-in for the sysoptimizer SDK's trim-memory optimization: a native hook of the framework's
// trim-memory dispatch, not rebuilt here, so it changes nothing.
package com.bytedance.sysoptimizer;

import android.app.Application;

public final class HighLevelTrimMemory {
    private HighLevelTrimMemory() {
    }

    public static void optimize(Application application) {
    }
}
