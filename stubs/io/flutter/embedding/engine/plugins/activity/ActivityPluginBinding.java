// Stand-in for the Flutter embedding's ActivityPluginBinding (the Flutter engine is not served or rebuilt, so no Dart code runs): the activity a plugin is attached
// to, and that activity's lifecycle wrapped in a HiddenLifecycleReference.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();

    Object getLifecycle();
}
