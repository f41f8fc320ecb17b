// Stand-in for the Flutter container's (Vessel) view builder: collects a page's route, params and
// dynamic dill path and builds the page's texture-backed Flutter view.
package com.bytedance.flutter.vessel.route.viewbuilder;

import android.app.Activity;

public class FlutterViewBuilder {
    final Activity activity;
    String route;
    Object params;
    String dynamicDillPath;
    boolean runImmediately = true;

    public FlutterViewBuilder(Activity activity) {
        this.activity = activity;
    }

    public FlutterViewBuilder setRoute(String route) {
        this.route = route;
        return this;
    }

    public FlutterViewBuilder setParams(Object params) {
        this.params = params;
        return this;
    }

    public FlutterViewBuilder setDynamicDillPath(String dynamicDillPath) {
        this.dynamicDillPath = dynamicDillPath;
        return this;
    }

    /**
     * With false, the view waits for its runApp call before running the page.
     */
    public FlutterViewBuilder setRunImmediately(boolean runImmediately) {
        this.runImmediately = runImmediately;
        return this;
    }

    public DynamicFlutterTextureView buildTextureView() {
        DynamicFlutterTextureView view = new DynamicFlutterTextureView(activity, this);
        if (runImmediately) {
            view.runApp(null);
        }
        return view;
    }
}
