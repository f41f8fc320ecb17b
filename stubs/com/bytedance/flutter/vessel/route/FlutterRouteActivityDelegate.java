// Stand-in for the Flutter container's (Vessel) route activity delegate (the Flutter engine is not
// served or rebuilt, so no Dart code runs): it does a route page's work for its activity. It shows
// the page's FlutterView with a cover view over it, names the page by its "route" extra (kept across
// a restart of the activity), keeps the plugins registered on the page with what they publish, and
// ends the page with its result. The view stays empty and the back key is left to the activity.
package com.bytedance.flutter.vessel.route;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import io.flutter.app.FlutterActivityEvents;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FlutterRouteActivityDelegate implements FlutterActivityEvents, FlutterView.Provider, PluginRegistry,
        RouteAppPlugin.IRouteCallback {
    private static final String KEY_UNIQUE_ROUTE_NAME = "vessel_unique_route_name";
    private static int sPageCount;

    private final Activity activity;
    private final DartExecutor messenger = new DartExecutor(null);
    private final Map<String, Object> pluginMap = new LinkedHashMap<>();
    private FlutterView flutterView;
    private ImageView coverView;
    private String uniqueRouteName;
    private boolean viewActive;

    public FlutterRouteActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /**
     * The engine switches set as boolean extras of the intent, as shell arguments; null when none is set.
     */
    public static String[] getArgsFromIntent(Intent intent) {
        String[] switches = {"trace-startup", "start-paused", "disable-service-auth-codes", "use-test-fonts",
                "enable-dart-profiling", "enable-software-rendering", "skia-deterministic-rendering", "trace-skia",
                "trace-systrace", "dump-skp-on-shader-compilation", "cache-sksl", "verbose-logging"};
        List<String> args = new ArrayList<>();
        for (String name : switches) {
            if (intent.getBooleanExtra(name, false)) {
                args.add("--" + name);
            }
        }
        return args.isEmpty() ? null : args.toArray(new String[0]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (uniqueRouteName == null) {
            String route = activity.getIntent().getStringExtra("route");
            uniqueRouteName = (route == null ? "/" : route) + "_" + (++sPageCount);
        }
        flutterView = new FlutterView(activity, null);
        coverView = new ImageView(activity);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        coverView.setVisibility(View.GONE);
        FrameLayout root = new FrameLayout(activity);
        root.addView(flutterView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        activity.setContentView(root);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putString(KEY_UNIQUE_ROUTE_NAME, uniqueRouteName);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        uniqueRouteName = savedInstanceState.getString(KEY_UNIQUE_ROUTE_NAME, uniqueRouteName);
    }

    /**
     * The activity theme's window background, shown while a page launches.
     */
    public Drawable getLaunchScreenDrawableFromActivityTheme() {
        TypedValue typedValue = new TypedValue();
        if (!activity.getTheme().resolveAttribute(android.R.attr.windowBackground, typedValue, true)
                || typedValue.resourceId == 0) {
            return null;
        }
        return activity.getResources().getDrawable(typedValue.resourceId, activity.getTheme());
    }

    public View getCoverView() {
        return coverView;
    }

    public void hideCoverView() {
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends the page; the result map goes back to the page that opened it.
     */
    public void finishPage(Map<String, Object> result) {
        if (result != null) {
            Intent data = new Intent();
            data.putExtra("result", result instanceof Serializable ? (Serializable) result : new HashMap<>(result));
            activity.setResult(Activity.RESULT_OK, data);
        }
        activity.finish();
    }

    public String getUniqueRouteName() {
        return uniqueRouteName;
    }

    public boolean isViewActive() {
        return viewActive;
    }

    @Override
    public FlutterView getFlutterView() {
        return flutterView;
    }

    @Override
    public boolean hasPlugin(String key) {
        return pluginMap.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T valuePublishedByPlugin(String pluginKey) {
        return (T) pluginMap.get(pluginKey);
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        pluginMap.put(pluginKey, null);
        return new Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return messenger;
            }
        };
    }

    @Override
    public void onRouteChannelReady() {
    }

    @Override
    public void onHotRestart() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
        viewActive = true;
    }

    @Override
    public void onPostResume() {
        hideCoverView();
    }

    @Override
    public void onPause() {
        viewActive = false;
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        viewActive = false;
        pluginMap.clear();
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onUserLeaveHint() {
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }
}
