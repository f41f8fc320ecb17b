package com.bytedance.buzzvideo.testing;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Native libraries don't load under Robolectric: SoLoader.init (which Fresco.initialize calls at the
 * app's start) puts SoLoader in its test mode instead of reading the package's native libraries.
 * Registered for every test in robolectric.properties.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
