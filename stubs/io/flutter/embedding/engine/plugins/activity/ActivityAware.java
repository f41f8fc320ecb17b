// Stand-in for the Flutter embedding's ActivityAware (the Flutter engine is not served or rebuilt, so no Dart code runs): a plugin told when the engine's activity
// comes and goes.
package io.flutter.embedding.engine.plugins.activity;

public interface ActivityAware {
    void onAttachedToActivity(ActivityPluginBinding binding);

    void onDetachedFromActivityForConfigChanges();

    void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding);

    void onDetachedFromActivity();
}
