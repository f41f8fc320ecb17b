// Stand-in for the Flutter embedding's FlutterSurfaceView (the Flutter engine is not served or
// rebuilt): the SurfaceView a FlutterView has the engine draw into; no renderer ever attaches.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.SurfaceView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

public class FlutterSurfaceView extends SurfaceView implements RenderSurface {
    public FlutterSurfaceView(Context context) {
        super(context);
    }

    @Override
    public FlutterRenderer getAttachedRenderer() {
        return null;
    }
}
