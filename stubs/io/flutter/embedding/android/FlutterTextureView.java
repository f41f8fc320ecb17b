// Stand-in for the Flutter embedding's FlutterTextureView (the Flutter engine is not served or
// rebuilt): the TextureView a FlutterView has the engine draw into; no renderer ever attaches.
package io.flutter.embedding.android;

import android.content.Context;
import android.view.TextureView;

import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.embedding.engine.renderer.RenderSurface;

public class FlutterTextureView extends TextureView implements RenderSurface {
    public FlutterTextureView(Context context) {
        super(context);
    }

    @Override
    public FlutterRenderer getAttachedRenderer() {
        return null;
    }
}
