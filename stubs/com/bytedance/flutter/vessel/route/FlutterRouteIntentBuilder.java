// Stand-in for the Flutter container's FlutterRouteIntentBuilder: builds the intent that opens a
// Flutter page activity on a route, with the page's params in the "route" and "params" extras the
// container's activities read.
package com.bytedance.flutter.vessel.route;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;
import java.util.Map;

public class FlutterRouteIntentBuilder {
    private final Context context;
    private final Class<?> activityClass;
    private String route;
    private Map<String, ?> params;

    public FlutterRouteIntentBuilder(Context context, Class<?> activityClass) {
        this.context = context;
        this.activityClass = activityClass;
    }

    public FlutterRouteIntentBuilder setRoute(String route) {
        this.route = route;
        return this;
    }

    public FlutterRouteIntentBuilder setParams(Map<String, ?> params) {
        this.params = params;
        return this;
    }

    public Intent build() {
        Intent intent = new Intent(context, activityClass);
        if (route != null) {
            intent.putExtra("route", route);
        }
        if (params instanceof Serializable) {
            intent.putExtra("params", (Serializable) params);
        }
        return intent;
    }
}
