// Stand-in for the Flutter container's DynamicFlutterActivity (the Flutter engine is not served or
// rebuilt, so no Dart code runs): an activity hosting one Flutter page, the route of its "route"
// extra, set as the engine's initial route before the entrypoint runs. Its root FrameLayout holds
// the FlutterView and, over it, a cover ImageView for a snapshot of the page; it owns the page's
// engine, registers the plugins with it, tells it the lifecycle and destroys it with the activity.
package com.bytedance.flutter.vessel.route.v2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.PluginRegistry;

public abstract class DynamicFlutterActivity extends AppCompatActivity implements FlutterUiDisplayListener {
    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private FrameLayout rootView;
    private ImageView coverView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this, null, null, false, false);
        flutterView = new FlutterView(this,
                getRenderMode() == RenderMode.texture ? FlutterView.RenderMode.texture : FlutterView.RenderMode.surface,
                FlutterView.TransparencyMode.opaque);
        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.FIT_XY);
        coverView.setVisibility(View.GONE);
        rootView = new FrameLayout(this);
        rootView.addView(flutterView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        rootView.addView(coverView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(rootView);
        onRegisterPlugins(flutterEngine, new ShimPluginRegistry(flutterEngine));
        String route = getIntent().getStringExtra("route");
        if (route != null) {
            flutterEngine.getNavigationChannel().setInitialRoute(route);
        }
        flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
    }

    @Override
    protected void onResume() {
        super.onResume();
        coverView.setVisibility(View.GONE);
        flutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Aligned with iOS, a paused page is only inactive, as an iOS page is while covered.
        if (isAlignmentWithIOSLifecycle()) {
            flutterEngine.getLifecycleChannel().appIsInactive();
        } else {
            flutterEngine.getLifecycleChannel().appIsPaused();
        }
        if (showScreenShotWhenPaused()) {
            showScreenShot();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        flutterEngine.destroy();
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public FlutterView getFlutterView() {
        return flutterView;
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public ImageView getCoverView() {
        return coverView;
    }

    public RenderMode getRenderMode() {
        return RenderMode.surface;
    }

    public boolean isAlignmentWithIOSLifecycle() {
        return false;
    }

    public boolean showScreenShotWhenPaused() {
        return false;
    }

    /**
     * Shows a snapshot of the page in the cover view; with no frame drawn there is none to show.
     */
    public void showScreenShot() {
        Bitmap bitmap = flutterEngine.getRenderer().getBitmap();
        if (bitmap != null) {
            coverView.setImageBitmap(bitmap);
            coverView.setVisibility(View.VISIBLE);
        }
    }

    public void onRegisterPlugins(FlutterEngine flutterEngine, PluginRegistry pluginRegistry) {
    }

    @Override
    public void onFlutterUiDisplayed() {
        coverView.setVisibility(View.GONE);
    }

    @Override
    public void onFlutterUiNoLongerDisplayed() {
    }
}
