// Stand-in for the Flutter embedding's RenderSurface (the Flutter engine is not served or rebuilt, so no Dart code runs): the view the engine draws into.
package io.flutter.embedding.engine.renderer;

public interface RenderSurface {
    /**
     * The renderer drawing into this surface, null while none is attached.
     */
    FlutterRenderer getAttachedRenderer();
}
