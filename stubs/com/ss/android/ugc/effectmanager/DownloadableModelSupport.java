// Stand-in for the effect manager SDK's DownloadableModelSupport: the SDK's optional support for
// effects whose algorithm models are downloaded apart. The host never initialises it here (the
// effects engine is not rebuilt), so d() answers false and callers take the plain effect-manager
// path.
package com.ss.android.ugc.effectmanager;

import com.ss.android.ugc.effectmanager.effect.model.Effect;

public class DownloadableModelSupport {
    private static DownloadableModelSupport instance;

    /** Whether the support was initialised. */
    public static boolean d() {
        return instance != null;
    }

    public static DownloadableModelSupport a() {
        return instance;
    }

    /** Whether the effect and the models it needs are downloaded. */
    public boolean c(Object effectManager, Effect effect) {
        return false;
    }
}
