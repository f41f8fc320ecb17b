// Stands in for the router SDK's SmartRouter (com.bytedance.router), which no registry serves.
// init reads the @RouteUri paths of the app's activities from its manifest; buildRoute resolves
// "//path" or "scheme://path?query" links to an Intent for the activity of that path, with the
// query parameters as string extras.
package com.bytedance.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.router.annotation.RouteUri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SmartRouter {
    private static final String TAG = "SmartRouter";

    private static final Map<String, Class<?>> sRoutes = new HashMap<>();
    private static final Set<String> sSchemes = new HashSet<>();
    private static String sScheme;
    private static boolean sInitialized;

    /** Collects the routes of the app's activities. */
    public static synchronized void init(Context context) {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (info.activities == null) {
                return;
            }
            for (ActivityInfo activity : info.activities) {
                try {
                    Class<?> cls = Class.forName(activity.name, false, context.getClassLoader());
                    RouteUri routeUri = cls.getAnnotation(RouteUri.class);
                    if (routeUri != null) {
                        for (String path : routeUri.value()) {
                            sRoutes.put(path, cls);
                        }
                    }
                } catch (ClassNotFoundException | LinkageError e) {
                    Log.w(TAG, "no class for " + activity.name);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "init failed", e);
        }
    }

    /** Sets the app's own scheme; "//path" links resolve as scheme://path. */
    public static RouterConfig configRouter(String scheme) {
        sScheme = scheme;
        sSchemes.add(scheme);
        return new RouterConfig();
    }

    public static SmartRoute buildRoute(Context context, String url) {
        return new SmartRoute(context, url);
    }

    public static SmartBundle smartBundle(Bundle bundle) {
        return new SmartBundle(bundle);
    }

    /** The activity class of a link, or null when no route matches it. */
    static Class<?> findRoute(Context context, Uri uri) {
        if (!sInitialized) {
            init(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        String scheme = uri.getScheme();
        if (scheme != null && !sSchemes.contains(scheme)) {
            return null;
        }
        String path = "//" + (uri.getHost() == null ? "" : uri.getHost())
                + (uri.getPath() == null ? "" : uri.getPath());
        while (path.length() > 2 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return sRoutes.get(path);
    }

    static String scheme() {
        return sScheme;
    }

    /** Further settings of the router. */
    public static class RouterConfig {
        /** Other schemes whose links the routes also open. */
        public RouterConfig withOtherSchemes(String[] schemes) {
            sSchemes.addAll(Arrays.asList(schemes));
            return this;
        }
    }
}
