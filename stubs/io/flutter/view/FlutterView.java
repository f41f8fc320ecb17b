// Stand-in for the old Flutter embedding's FlutterView (the Flutter engine is not served or rebuilt, so no Dart code runs): the SurfaceView an old-style Flutter
// page draws into; it stays empty.
package io.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class FlutterView extends SurfaceView {
    public FlutterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Provider {
        FlutterView getFlutterView();
    }
}
