// Stand-in for the Flutter embedding's HiddenLifecycleReference (the Flutter engine is not served or rebuilt, so no Dart code runs): wraps the activity's Lifecycle
// so plugins reach it without depending on androidx.lifecycle.
package io.flutter.embedding.engine.plugins.lifecycle;

import androidx.lifecycle.Lifecycle;

public class HiddenLifecycleReference {
    private final Lifecycle lifecycle;

    public HiddenLifecycleReference(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
