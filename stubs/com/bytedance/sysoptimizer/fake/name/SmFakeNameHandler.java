// Stand-in for the sysoptimizer SDK's fake-name handler: a native hook of the framework's
// handlers, not rebuilt here, so starting it hooks nothing.
package com.bytedance.sysoptimizer.fake.name;

import android.app.Application;

public final class SmFakeNameHandler {
    private SmFakeNameHandler() {
    }

    public static void start(Application application) {
    }
}
