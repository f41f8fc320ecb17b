// Stand-in for the Flutter container's DynamicFlutterActivity (the Flutter engine is not served or
// rebuilt, so no Dart code runs): an activity hosting one Flutter page, the route of its "route"
// extra, set as the engine's initial route before the entrypoint runs. Its root FrameLayout holds
// the FlutterView and, over it, a cover ImageView for a snapshot of the page; it owns the page's
// engine, registers the plugins with it, tells it the lifecycle and destroys it with the activity.
// As the container's bridge plugin does, it binds the page to the transbridge (its calls on the
// bridge channel reach the registered bridges) and registers the container's own VL* bridges once.
package com.bytedance.flutter.vessel.route.v2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.bridge.api.business.VLPayBridge;
import com.bytedance.flutter.vessel.bridge.api.business.VLScanCodeBridge;
import com.bytedance.flutter.vessel.bridge.api.business.VLShareBridge;
import com.bytedance.flutter.vessel.bridge.api.business.VLUserBridge;
import com.bytedance.flutter.vessel.bridge.api.device.VLConnectivityBridge;
import com.bytedance.flutter.vessel.bridge.api.device.VLDeviceBridge;
import com.bytedance.flutter.vessel.bridge.api.device.VLDeviceOrientationBridge;
import com.bytedance.flutter.vessel.bridge.api.device.VLLocationBridge;
import com.bytedance.flutter.vessel.bridge.api.device.VLScreenBridge;
import com.bytedance.flutter.vessel.transbridge.VesselFlutterAdapter;
import com.bytedance.transbridgefluimpl.spec.flutter.FlutterBridgeImpl;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.android.RenderMode;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.PluginRegistry;

public abstract class DynamicFlutterActivity extends AppCompatActivity implements FlutterUiDisplayListener {
    private static boolean bridgesRegistered;

    private FlutterBridgeImpl flutterBridge;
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
        registerBridges();
        flutterBridge = new FlutterBridgeImpl(new VesselFlutterAdapter(flutterEngine.getDartExecutor()));
        flutterBridge.delegate(this, flutterView);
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
        flutterBridge.unbind(flutterView);
        flutterEngine.destroy();
    }

    private static synchronized void registerBridges() {
        if (bridgesRegistered) {
            return;
        }
        bridgesRegistered = true;
        VesselBridgeManager.register("Pay", VLPayBridge.class);
        VesselBridgeManager.register("User", VLUserBridge.class);
        VesselBridgeManager.register("Share", VLShareBridge.class);
        VesselBridgeManager.register("ScanCode", VLScanCodeBridge.class);
        VesselBridgeManager.register("Device", VLDeviceBridge.class);
        VesselBridgeManager.register("DeviceOrientation", VLDeviceOrientationBridge.class);
        VesselBridgeManager.register("Connectivity", VLConnectivityBridge.class);
        VesselBridgeManager.register("Location", VLLocationBridge.class);
        VesselBridgeManager.register("Screen", VLScreenBridge.class);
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
