// Stand-in for the Flutter embedding's FlutterActivity (the Flutter engine is not served or rebuilt, so no Dart code runs): the activity that hosts a Flutter page.
package io.flutter.embedding.android;

import android.app.Activity;

public class FlutterActivity extends Activity {
}
