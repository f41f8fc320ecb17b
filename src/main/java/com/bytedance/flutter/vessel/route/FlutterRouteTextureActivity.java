/*
 * Texture-based twin of FlutterRouteActivity: it hosts a Flutter page on a FlutterTextureView and
 * sends lifecycle events, plugin-registry calls and route callbacks to one
 * FlutterRouteTextureActivityDelegate. It keeps the same overridable hooks and the same order of
 * delegate and super calls, but has no setDefaultStyle. Its page id comes from the shared app info
 * map rather than an empty default.
 */
package com.bytedance.flutter.vessel.route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.monitor.IPageInfo;
import com.bytedance.flutter.vessel.support.AppCompatActivity;

import io.flutter.app.FlutterActivityEvents;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterTextureView;

import java.util.Map;

@SuppressWarnings("deprecation")
public class FlutterRouteTextureActivity extends AppCompatActivity implements FlutterTextureView.Provider,
        PluginRegistry, RouteAppPlugin.IRouteCallback, IPageInfo {

    /**
     * Created with the field, so it is ready before onCreate forwards anything to it.
     */
    private final FlutterRouteTextureActivityDelegate delegate = new FlutterRouteTextureActivityDelegate(this);
    /**
     * All four typed fields point to the one delegate; they only change the static type used for
     * forwarding.
     */
    private final FlutterActivityEvents eventDelegate = delegate;
    private final FlutterTextureView.Provider viewProvider = delegate;
    private final PluginRegistry pluginRegistry = delegate;
    private final RouteAppPlugin.IRouteCallback routeCallback = delegate;

    /**
     * Transition 图片转场动画
     */
    public boolean useLaunchTransition() {
        // The default is no launch transition; a subclass returns true to turn it on.
        return false;
    }

    /**
     * 获取 Transition 图片转场动画资源
     */
    public Drawable getTransitionScreenDrawable() {
        // Uses the delegate's lookup of the launch drawable in the activity theme.
        return delegate.getLaunchScreenDrawableFromActivityTheme();
    }

    /**
     * 显示 Cover View
     */
    public final View getCoverView() {
        return delegate.getCoverView();
    }

    /**
     * 显示 Cover View 的前提下结束页面时：
     * 是否让 Cover View 使用 FlutterView 背景
     */
    public boolean showCoverViewWhenFinish() {
        // The default is true; a subclass can return false.
        return true;
    }

    /**
     * 结束页面
     */
    public void finishPage(Map<String, Object> result) {
        delegate.finishPage(result);
    }

    /**
     * 复原页面
     */
    public void hideCoverView() {
        delegate.hideCoverView();
    }

    @Override
    public String getDillPluginName() {
        // Empty by default for subclasses to override.
        return "";
    }

    @Override
    public String getPageId() {
        // Example: common info {"flt_pid" -> "42"} gives "42"; a missing map or key gives ""; a
        // key mapped to null gives the text "null", because String.valueOf turns a null object
        // into that word.
        Map<String, String> commonInfo = VesselEnvironment.getCommonAppInfo();
        String pid = "";
        if (commonInfo != null && commonInfo.containsKey("flt_pid")) {
            pid = String.valueOf(commonInfo.get("flt_pid"));
        }
        return pid;
    }

    @Override
    public FlutterTextureView getFlutterView() {
        // Returns a FlutterTextureView, matching the FlutterTextureView.Provider interface this
        // class implements.
        return viewProvider.getFlutterView();
    }

    @Override
    public final boolean hasPlugin(String key) {
        return pluginRegistry.hasPlugin(key);
    }

    @Override
    public final <T> T valuePublishedByPlugin(String pluginKey) {
        return pluginRegistry.valuePublishedByPlugin(pluginKey);
    }

    @Override
    public final Registrar registrarFor(String pluginKey) {
        return pluginRegistry.registrarFor(pluginKey);
    }

    public String getUniquePageName() {
        return delegate.getUniqueRouteName();
    }

    public boolean isViewActive() {
        return delegate.isViewActive();
    }

    @Override
    public void onRouteChannelReady() {
        routeCallback.onRouteChannelReady();
    }

    @Override
    public void onHotRestart() {
        routeCallback.onHotRestart();
    }

    public void onFrameShown() {
        // no-op
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The delegate adds its state to the bundle before super saves the views.
        delegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The delegate reads the bundle before super restores the views.
        delegate.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        eventDelegate.onPostResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result goes to super only when the delegate returns false.
        if (!eventDelegate.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onNewIntent(Intent intent) {
        // No super call; the new intent is handled only by the delegate.
        eventDelegate.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Default back handling only runs when the delegate returns false.
        if (!eventDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Super's onCreate completes before the delegate sets up the Flutter content.
        super.onCreate(savedInstanceState);
        eventDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        eventDelegate.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        eventDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        eventDelegate.onPause();
    }

    @Override
    public void onStop() {
        // Stop and destroy reverse the order: the delegate runs while the activity is still in its
        // earlier state.
        eventDelegate.onStop();
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // This and the memory and permission callbacks below reach only the delegate, with no
        // super call.
        eventDelegate.onUserLeaveHint();
    }

    @Override
    public void onDestroy() {
        eventDelegate.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        eventDelegate.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        eventDelegate.onTrimMemory(level);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        eventDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        eventDelegate.onConfigurationChanged(newConfig);
    }
}
