// Stand-in for the Flutter embedding's PlatformView (the Flutter engine is not served or rebuilt):
// an Android view shown inside a Flutter page.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
