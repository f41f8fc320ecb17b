// Stand-in for the Flutter embedding's TextureRegistry (the Flutter engine is not served or rebuilt, so no Dart code runs): the textures a plugin draws into for
// Flutter to show.
package io.flutter.view;

public interface TextureRegistry {
    interface SurfaceTextureEntry {
    }
}
