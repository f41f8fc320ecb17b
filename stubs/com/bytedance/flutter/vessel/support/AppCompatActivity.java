// Stand-in for the Flutter container's (Vessel) support AppCompatActivity: the container's pages
// build on AndroidX's AppCompatActivity.
package com.bytedance.flutter.vessel.support;

public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
