// Stand-in for the maker's Flutter build's FlutterTextureView (the Flutter engine is not served or rebuilt, so no Dart code runs): the TextureView an old-style
// Flutter page draws into; it stays empty.
package io.flutter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class FlutterTextureView extends TextureView {
    public FlutterTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Provider {
        FlutterTextureView getFlutterView();
    }
}
