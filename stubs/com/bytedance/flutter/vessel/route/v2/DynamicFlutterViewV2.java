// Stand-in for the Flutter container's DynamicFlutterViewV2 (the Flutter engine is not served or
// rebuilt, so no Dart code runs): the view that hosts a Flutter page inside another layout, a
// FrameLayout for the page's FlutterView.
package com.bytedance.flutter.vessel.route.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DynamicFlutterViewV2 extends FrameLayout {
    public DynamicFlutterViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
