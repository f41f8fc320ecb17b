/*
 * A Flutter plugin that passes host activity pause and resume to the engine's lifecycle channel
 * when the hosting activity is not a FlutterActivity. It also creates a PlatformPlugin for each
 * activity it is attached to. The two static helpers read the engine registry's private activity
 * field by reflection. Attach then runs only for an activity different from the current one, and
 * detach only for the current one. Both helpers share one cached Field in a static.
 */
package com.bytedance.flutter.vessel.engine;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.flutter.vessel.support.NonNull;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugin.platform.PlatformPlugin;

import java.lang.reflect.Field;

public class TrickLifecyclePlugin implements FlutterPlugin, ActivityAware, LifecycleObserver {

    private static final String CLASS_NAME = "io.flutter.embedding.engine.FlutterEnginePluginRegistry";
    private FlutterEngine mFlutterEngine;
    private Activity mActivity;
    private Lifecycle mLifecycle;
    /**
     * Set once by whichever static helper runs first, then reused by both.
     */
    private static Field sField;

    //通过反射防御过期activity设置到相关plugin
    public static void tryAttachActivity(ActivityControlSurface surface, Activity activity, Object lifecycle) {
        try {
            if (sField == null) {
                // Looked up on the registry class by name. If the surface passed in is not an
                // instance of that class, get throws, the catch below swallows it, and nothing is
                // attached.
                sField = Class.forName(CLASS_NAME).getDeclaredField("activity");
                if (!sField.isAccessible()) {
                    sField.setAccessible(true);
                }
            }
            Activity current = (Activity) sField.get(surface);
            // Reference comparison, so passing the activity that is already attached does nothing
            // and plugins are not attached to it twice.
            if (current != activity) {
                surface.attachToActivity(activity, (Lifecycle) lifecycle);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public static void tryDetachActivity(@NonNull ActivityControlSurface surface, @NonNull Activity activity) {
        try {
            if (sField == null) {
                sField = Class.forName(CLASS_NAME).getDeclaredField("activity");
                if (!sField.isAccessible()) {
                    sField.setAccessible(true);
                }
            }
            Activity current = (Activity) sField.get(surface);
            // Detaches only when the given activity is the one the registry holds, so an older
            // activity going away later cannot detach a newer one.
            if (current == activity) {
                surface.detachFromActivity();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onActivityPaused() {
        // Sends inactive, then paused, as two messages. mFlutterEngine must already be set by
        // onAttachedToEngine, or this throws.
        mFlutterEngine.getLifecycleChannel().appIsInactive();
        mFlutterEngine.getLifecycleChannel().appIsPaused();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onActivityResume() {
        mFlutterEngine.getLifecycleChannel().appIsResumed();
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
        mFlutterEngine = binding.getFlutterEngine();
    }

    private void onAttachActivityInner(@NonNull ActivityPluginBinding binding) {
        mActivity = binding.getActivity();
        // Instantiate a `PlatformPlugin` so that it can handle messages to the Flutter system
        // chrome.
        new PlatformPlugin(mActivity, mFlutterEngine.getPlatformChannel());
        // Only hosts that are not a FlutterActivity get the observer. The binding's lifecycle is
        // cast to HiddenLifecycleReference to unwrap the androidx Lifecycle.
        if (!(mActivity instanceof FlutterActivity)) {
            //默认实现的最外层容器是FlutterActivity不需要处理,否则需要自行处理生命周期
            mLifecycle = ((HiddenLifecycleReference) binding.getLifecycle()).getLifecycle();
            mLifecycle.addObserver(this);
        }
    }

    private void onDetachActivityInner() {
        mActivity = null;
        // Clears the platform message handler that the PlatformPlugin created on attach
        // registered, so system chrome messages stop reaching the old activity.
        mFlutterEngine.getPlatformChannel().setPlatformMessageHandler(null);
        // Null when the host was a FlutterActivity, since no observer was added then.
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
            mLifecycle = null;
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {

    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        onAttachActivityInner(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // A configuration change goes through the same teardown as a full detach.
        onDetachActivityInner();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        // The recreated activity gets a new PlatformPlugin and, if needed, a new observer, through
        // the same path as a first attach.
        onAttachActivityInner(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        onDetachActivityInner();
    }
}
