// Stand-in for the Flutter container's (Vessel) dynamic Flutter view type: an old-style Flutter view
// hosting one page route, with its plugin registry and the page's lifecycle.
package com.bytedance.flutter.vessel.route.viewbuilder;

import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;

public interface IDynamicFlutterView {
    String getUniqueRouteName();

    PluginRegistry getPluginRegistry();

    FlutterNativeView getFlutterNativeView();

    /**
     * Runs the page's app on its route; args are handed to the entrypoint.
     */
    void runApp(String[] args);

    boolean isRoutePushed();

    void popCurrentRoute();

    void onStart();

    void onPostResume();

    void onPause();

    void onStop();

    void destroy();
}
