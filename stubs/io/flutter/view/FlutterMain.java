// Stand-in for the Flutter embedding's FlutterMain (the Flutter engine is not served or rebuilt, so no Dart code runs): starts loading the engine and the app's
// Dart bundle. With no engine there is nothing to load and no bundle, so initialization is
// complete at once.
package io.flutter.view;

import android.content.Context;
import android.os.Handler;

public class FlutterMain {
    public static void startInitialization(Context applicationContext) {
    }

    public static void ensureInitializationCompleteAsync(Context applicationContext, String[] args,
                                                         Handler callbackHandler, Runnable callback) {
        callbackHandler.post(callback);
    }

    public static String findAppBundlePath(Context applicationContext) {
        return null;
    }
}
