// Stand-in for the Flutter container's (Vessel) texture-backed dynamic Flutter view (the Flutter
// engine is not served or rebuilt, so no Dart code runs): the FlutterTextureView of one page, named
// by its route. Running the app pushes the page's route (as the initial route on the
// flutter/navigation channel) and runs the bundle; popping it or destroying the view takes it off.
package com.bytedance.flutter.vessel.route.viewbuilder;

import android.content.Context;

import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterRunArguments;
import io.flutter.view.FlutterTextureView;

public class DynamicFlutterTextureView extends FlutterTextureView implements IDynamicFlutterView {
    private static int sViewCount;

    private final String route;
    private final String uniqueRouteName;
    private boolean routePushed;

    public DynamicFlutterTextureView(Context context, FlutterViewBuilder builder) {
        super(context, null);
        route = builder.route == null ? "/" : builder.route;
        uniqueRouteName = route + "_" + (++sViewCount);
    }

    @Override
    public String getUniqueRouteName() {
        return uniqueRouteName;
    }

    @Override
    public void runApp(String[] args) {
        if (routePushed || getFlutterNativeView() == null) {
            return;
        }
        getFlutterNativeView().send("flutter/navigation",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("setInitialRoute", route)), null);
        FlutterRunArguments arguments = new FlutterRunArguments();
        arguments.bundlePath = FlutterMain.findAppBundlePath(getContext());
        arguments.entrypoint = "main";
        runFromBundle(arguments);
        routePushed = true;
    }

    @Override
    public boolean isRoutePushed() {
        return routePushed;
    }

    @Override
    public void popCurrentRoute() {
        if (routePushed && getFlutterNativeView() != null) {
            getFlutterNativeView().send("flutter/navigation",
                    JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("popRoute", null)), null);
        }
        routePushed = false;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        routePushed = false;
        super.destroy();
    }
}
