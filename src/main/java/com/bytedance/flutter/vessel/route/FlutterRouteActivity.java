/*
 * Android activity that hosts a Flutter page drawn on a FlutterView, passing nearly every
 * lifecycle callback, plugin-registry query and route callback to a single
 * FlutterRouteActivityDelegate built with this activity. Subclasses adjust behaviour through the
 * public hooks (useLaunchTransition, showCoverViewWhenFinish, isAlignmentWithIOSLifecycle,
 * onFrameShown, getPageId, getDillPluginName), whose defaults here are false, true, false, a no-op
 * and empty strings. When the delegate runs relative to super depends on the phase: in create,
 * start, resume, post-resume and configuration change, super runs first; in stop and destroy, the
 * delegate runs first; and in state save and restore, the delegate sees the bundle before super.
 */
package com.bytedance.flutter.vessel.route;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bytedance.flutter.vessel.monitor.IPageInfo;
import com.bytedance.flutter.vessel.support.AppCompatActivity;

import io.flutter.app.FlutterActivityEvents;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterView;

import java.util.Map;

@SuppressWarnings("deprecation")
public class FlutterRouteActivity extends AppCompatActivity
        implements FlutterView.Provider, PluginRegistry, RouteAppPlugin.IRouteCallback, IPageInfo {

    /**
     * Built in a field initializer, so the delegate already exists and holds this activity before
     * the first lifecycle call arrives.
     */
    private final FlutterRouteActivityDelegate delegate = new FlutterRouteActivityDelegate(this);
    /**
     * This field and the three below hold the same delegate object, typed as the interface each
     * forwarding method needs; they add no state of their own.
     */
    private final FlutterActivityEvents eventDelegate = delegate;
    private final FlutterView.Provider viewProvider = delegate;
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
        // Takes the drawable that the delegate reads from the activity theme.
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
        // The default is true; a subclass overrides it to return false.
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
        // Empty by default; a subclass supplies a real name.
        return "";
    }

    @Override
    public String getPageId() {
        // Empty by default; the texture variant of this activity reads its id from the app's
        // common info instead.
        return "";
    }

    @Override
    public FlutterView getFlutterView() {
        return viewProvider.getFlutterView();
    }

    @Override
    public final boolean hasPlugin(String key) {
        return pluginRegistry.hasPlugin(key);
    }

    public boolean isAlignmentWithIOSLifecycle() {
        // The default is false; a subclass returns true to change it.
        return false;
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

    public void setDefaultStyle() {
        // Only on API 21 and later, where setStatusBarColor exists; older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The colour is an ARGB int: black with alpha 0x40, which is about 25% opaque.
            window.setStatusBarColor(0x40000000);
            // Lets the content draw under the status bar, while the stable flag keeps the layout
            // insets from changing when the system bars show or hide.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The delegate writes its state first and super then saves the view hierarchy into the
        // same bundle.
        delegate.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        delegate.onRestoreInstanceState(savedInstanceState);
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        // The delegate acts only after the activity has finished resuming.
        super.onPostResume();
        eventDelegate.onPostResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The delegate gets first chance, and super runs only when it returns false.
        if (!eventDelegate.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void onNewIntent(Intent intent) {
        // Super is not called, so the new intent reaches only the delegate; the lint warning about
        // the missing super call is silenced for that reason.
        eventDelegate.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // Falls back to the normal back behaviour, which finishes the activity, only when the
        // delegate returns false.
        if (!eventDelegate.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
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
        // The delegate stops before super, so it acts while the activity is still started.
        eventDelegate.onStop();
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // This method and the low-memory, trim-memory and permission-result methods below go to
        // the delegate only, with no super call.
        eventDelegate.onUserLeaveHint();
    }

    @Override
    public void onDestroy() {
        // The delegate is torn down before the activity itself is destroyed.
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
        // Super applies the new configuration before the delegate is told about it.
        eventDelegate.onConfigurationChanged(newConfig);
    }

}
