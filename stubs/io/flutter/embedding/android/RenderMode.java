// Stand-in for the Flutter embedding's RenderMode (the Flutter engine is not served or rebuilt):
// whether a Flutter page draws into a SurfaceView or a TextureView.
package io.flutter.embedding.android;

public enum RenderMode {
    surface,
    texture
}
