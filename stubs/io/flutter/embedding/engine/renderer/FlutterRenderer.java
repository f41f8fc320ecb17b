// Stand-in for the Flutter embedding's FlutterRenderer (the Flutter engine is not served or rebuilt, so no Dart code runs): draws Flutter frames; with no engine no
// frame has been drawn, so there is no bitmap of the current frame.
package io.flutter.embedding.engine.renderer;

import android.graphics.Bitmap;

public class FlutterRenderer {
    public Bitmap getBitmap() {
        return null;
    }
}
