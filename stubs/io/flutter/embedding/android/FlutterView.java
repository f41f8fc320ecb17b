// Stand-in for the Flutter embedding's FlutterView (the Flutter engine is not served or rebuilt, so
// no Flutter page is drawn): a FrameLayout holding the SurfaceView or TextureView that the engine
// would draw into, chosen by the render mode; it keeps the engine it is attached to, and tells its
// listeners when the engine's first frame shows, which without a native engine never happens.
package io.flutter.embedding.android;

import android.content.Context;
import android.graphics.PixelFormat;
import android.widget.FrameLayout;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

import java.util.HashSet;
import java.util.Set;

public class FlutterView extends FrameLayout {
    private final Set<FlutterUiDisplayListener> firstFrameListeners = new HashSet<>();
    private boolean renderedFirstFrame;
    private FlutterEngine flutterEngine;

    public FlutterView(Context context, RenderMode renderMode, TransparencyMode transparencyMode) {
        super(context);
        if (renderMode == RenderMode.texture) {
            FlutterTextureView textureView = new FlutterTextureView(context);
            textureView.setOpaque(transparencyMode != TransparencyMode.transparent);
            addView(textureView);
        } else {
            FlutterSurfaceView surfaceView = new FlutterSurfaceView(context);
            if (transparencyMode == TransparencyMode.transparent) {
                surfaceView.getHolder().setFormat(PixelFormat.TRANSPARENT);
                surfaceView.setZOrderOnTop(true);
            }
            addView(surfaceView);
        }
    }

    public enum RenderMode {
        surface,
        texture
    }

    public enum TransparencyMode {
        opaque,
        transparent
    }

    public void attachToFlutterEngine(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
    }

    public boolean isAttachedToFlutterEngine() {
        return flutterEngine != null;
    }

    public void detachFromFlutterEngine() {
        flutterEngine = null;
    }

    public boolean hasRenderedFirstFrame() {
        return renderedFirstFrame;
    }

    public void addOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        firstFrameListeners.add(listener);
    }

    public void removeOnFirstFrameRenderedListener(FlutterUiDisplayListener listener) {
        firstFrameListeners.remove(listener);
    }
}
