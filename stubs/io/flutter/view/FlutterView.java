// Stand-in for the old Flutter embedding's FlutterView (the Flutter engine is not served or rebuilt, so no Dart code runs): the SurfaceView an old-style Flutter
// page draws into; it stays empty. Its native view runs the bundle and holds the plugins.
package io.flutter.view;

import io.flutter.app.FlutterPluginRegistry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FlutterView extends SurfaceView {
    private FlutterNativeView nativeView = new FlutterNativeView();

    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    public FlutterPluginRegistry getPluginRegistry() {
        return nativeView.getPluginRegistry();
    }

    public void runFromBundle(FlutterRunArguments args) {
        nativeView.runFromBundle(args);
    }

    /**
     * Lets go of the native view, which lives on for the next view that takes it.
     */
    public FlutterNativeView detach() {
        FlutterNativeView view = nativeView;
        nativeView = null;
        return view;
    }

    public void destroy() {
        if (nativeView != null) {
            nativeView.destroy();
            nativeView = null;
        }
    }

    public interface Provider {
        FlutterView getFlutterView();
    }
}
