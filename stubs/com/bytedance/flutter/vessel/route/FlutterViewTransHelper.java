// Stand-in for the Flutter container's (Vessel) view helper: the same calls on either kind of
// old-style Flutter view (a surface FlutterView or a FlutterTextureView).
package com.bytedance.flutter.vessel.route;

import android.view.View;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterRunArguments;
import io.flutter.view.FlutterTextureView;
import io.flutter.view.FlutterView;

public class FlutterViewTransHelper {
    public enum ViewType {
        Surface,
        Texture
    }

    public static FlutterNativeView getFlutterNativeView(View view) {
        if (view instanceof FlutterView) {
            return ((FlutterView) view).getFlutterNativeView();
        }
        if (view instanceof FlutterTextureView) {
            return ((FlutterTextureView) view).getFlutterNativeView();
        }
        return null;
    }

    public static FlutterPluginRegistry getPluginRegistry(View view) {
        FlutterNativeView nativeView = getFlutterNativeView(view);
        return nativeView != null ? nativeView.getPluginRegistry() : null;
    }

    public static void runFromBundle(View view, FlutterRunArguments arguments) {
        if (view instanceof FlutterView) {
            ((FlutterView) view).runFromBundle(arguments);
        } else if (view instanceof FlutterTextureView) {
            ((FlutterTextureView) view).runFromBundle(arguments);
        }
    }

    /**
     * Takes the view off the activity that created it: it leaves its parent, keeping its engine.
     */
    public static void detachActivity(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void destroy(View view) {
        if (view instanceof FlutterView) {
            ((FlutterView) view).destroy();
        } else if (view instanceof FlutterTextureView) {
            ((FlutterTextureView) view).destroy();
        }
    }
}
