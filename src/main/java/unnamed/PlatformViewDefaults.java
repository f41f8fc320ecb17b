/*
 * Provides static bodies for four PlatformView callbacks: attaching the Flutter view, detaching
 * it, locking the input connection and unlocking it. Each takes the view as its first argument and
 * does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.View;

import io.flutter.plugin.platform.PlatformView;

public final class PlatformViewDefaults {
    @SuppressLint("NewApi")
    public static void $default$onFlutterViewAttached(PlatformView platformView, View flutterView) {
    }

    @SuppressLint("NewApi")
    public static void $default$onFlutterViewDetached(PlatformView platformView) {
    }

    @SuppressLint("NewApi")
    public static void $default$onInputConnectionLocked(PlatformView platformView) {
    }

    @SuppressLint("NewApi")
    public static void $default$onInputConnectionUnlocked(PlatformView platformView) {
    }
}
