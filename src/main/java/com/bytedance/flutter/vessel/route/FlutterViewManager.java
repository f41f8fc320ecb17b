/*
 * Keeps one Flutter view, surface or texture, per string key, and decides when it is torn down.
 * obtainFlutterView creates or reuses a key's view and records the page id using it;
 * onPageDestroyed removes that id and, once no pages remain, destroys the view at once, after a
 * delay, or never, as a RouteDestroyConfig says. A delayed destroy is a main-looper message tagged
 * with a fixed per-key token, so a later obtainFlutterView for that key cancels it.
 * preCreateFlutterView builds and starts a key's view ahead of time, once the Flutter engine has
 * finished initializing.
 */
package com.bytedance.flutter.vessel.route;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.flutter.vessel.support.NonNull;
import com.bytedance.flutter.vessel.support.Nullable;
import com.bytedance.flutter.vessel.utils.CpuBoostUtils;

import io.flutter.app.FlutterPluginRegistry;
import io.flutter.view.FlutterMain;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterRunArguments;
import io.flutter.view.FlutterTextureView;
import io.flutter.view.FlutterView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FlutterViewManager {
    /**
     * Maps each key to its live view; an entry is removed only by destroyFlutterView.
     */
    private final Map<String, View> mFlutterViews = new HashMap<>();
    /**
     * Maps each key to the page ids now using its view; an empty set means no page holds the view.
     */
    private final Map<String, Set<String>> mTokenToPageMap = new HashMap<>();
    /**
     * Token per key, made lazily and never removed here, so messages queued for a key can still be
     * matched and cancelled after its view is destroyed and rebuilt.
     */
    private final Map<String, Object> mTokens = new HashMap<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Notified in the order added, on creation and destruction of each view.
     */
    private final List<RouteAppPlugin.IFlutterViewListener> mFlutterViewListeners = new LinkedList<>();

    /**
     * Holder idiom: the instance is built when the holder class is first used, with the class
     * loader guarding creation.
     */
    public static class SingletonHolder {
        public static FlutterViewManager sFlutterViewManager = new FlutterViewManager();
    }

    private FlutterViewManager() {

    }

    public static FlutterViewManager instance() {
        return SingletonHolder.sFlutterViewManager;
    }

    @Nullable
    public View getFlutterView(String key) {
        return mFlutterViews.get(key);
    }

    public View obtainFlutterView(Activity activity, String key, String pageId,
                                  String dynamicDillPath, FlutterViewTransHelper.ViewType viewType) {
        View flutterView = mFlutterViews.get(key);

        // Surface yields a FlutterView; any other value, including null, yields a
        // FlutterTextureView.
        if (flutterView == null) {
            flutterView = viewType == FlutterViewTransHelper.ViewType.Surface ?
                    new FlutterView(activity, null) :
                    new FlutterTextureView(activity, null);
            // updateNative is looked up by reflection; if it is missing or throws, the trace is
            // printed and the view is still stored and returned.
            if (!TextUtils.isEmpty(dynamicDillPath)) {
                try {
                    Method method = FlutterNativeView.class.getMethod("updateNative", String.class);
                    method.invoke(FlutterViewTransHelper.getFlutterNativeView(flutterView), dynamicDillPath);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }
            mFlutterViews.put(key, flutterView);
            // Listeners hear only about new views, not about reuse of a stored one.
            for (RouteAppPlugin.IFlutterViewListener listener : mFlutterViewListeners) {
                listener.onFlutterViewCreated(key, flutterView);
            }
        }

        // 在这里引入token（一个object，相当于一个认证标识），复用容器后，之前的提前销毁的任务应该作废了
        // 没有做的很准确，其实复用时无法确保一定是同一批的id（提前创建的token只能复用提前创建的id），但是业务上实际上一定是同一批，所以这里的问题不大
        // 如果后续有精确复用的需要，可能需要进入preCreateFlutterView时也传一个pageId进来，只用来作为token
        Set<String> pageIds = mTokenToPageMap.get(key);
        // The set is created even when pageId is empty, so a pre-created view starts with an empty
        // set and stays until some page using it is destroyed.
        if (pageIds == null) {
           pageIds = new HashSet<>();
           mTokenToPageMap.put(key, pageIds);
        }
        if (!TextUtils.isEmpty(pageId)) {
            pageIds.add(pageId);
        }

        // Cancels any pending delayed destroy for this key. Example: page p1 is destroyed with a
        // 5000 ms retain time, and a new page obtains the key 2000 ms later, so the queued destroy
        // is dropped.
        mHandler.removeCallbacksAndMessages(obtainToken(key));

        return flutterView;
    }

    private Object obtainToken(String key) {
        if (mTokens.containsKey(key)) {
            return mTokens.get(key);
        } else {
            Object token = new Object();
            mTokens.put(key, token);
            return token;
        }
    }

    public void onPageDestroyed(String key, String pageId) {
        // Keys with no live view are ignored.
        if (!mFlutterViews.containsKey(key)) {
            return;
        }

        Set<String> pageIds = mTokenToPageMap.get(key);
        if (pageIds != null) {
            pageIds.remove(pageId);
        }

        // Returns while other pages still use the view. Example: pages {p1, p2}, and p1 is
        // destroyed, leaving {p2}, so nothing is scheduled.
        if (pageIds == null || !pageIds.isEmpty()) {
            return;
        }

        RouteDestroyConfig destroyConfig = null;
        // An absent provider, or a null config from it, falls back to
        // RouteDestroyConfig.DEFAULT_CONFIG.
        RouteAppPlugin.IDestroyConfigProvider provider = RouteAppPlugin.getDestroyConfigProvider();
        if (provider != null) {
            destroyConfig = provider.getDestroyConfig(key);
        }

        if (destroyConfig == null) {
            destroyConfig = RouteDestroyConfig.DEFAULT_CONFIG;
        }

        long retainTime = destroyConfig.getRetainTimeMillis();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 确保在销毁时没有复用的情况
                Set<String> pageIds = mTokenToPageMap.get(key);
                // Checks emptiness again when the runnable runs, so a page id added after
                // scheduling keeps the view alive.
                if (pageIds != null && pageIds.isEmpty()) {
                    destroyFlutterView(key);
                }
            }
        };

        // Negative keeps the view with no destroy scheduled, zero destroys it on this call, and
        // positive posts the runnable after that many milliseconds.
        if (retainTime < 0) {
            // Do nothing.
        } else if (retainTime == 0) {
            runnable.run();
        } else {
            Message message = Message.obtain(mHandler, runnable);
            // Tags the message with the key's token so that removeCallbacksAndMessages in
            // obtainFlutterView can find it.
            message.obj = obtainToken(key);

            // 延迟销毁
            mHandler.sendMessageDelayed(message, retainTime);
        }
    }

    private void destroyFlutterView(String key) {
        // Teardown order: route plugin destroy, lifecycle listener removal, registry onViewDestroy
        // with the native view, then the view itself, and finally removal from the map and
        // listener notification with the destroyed view.
        View flutterView = mFlutterViews.get(key);
        if (flutterView != null) {
            FlutterPluginRegistry pluginRegistry = FlutterViewTransHelper.getPluginRegistry(flutterView);
            if (pluginRegistry != null) {
                RouteAppPlugin appPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(pluginRegistry);
                if (appPlugin != null) {
                    appPlugin.destroy();
                }
                AppLifecycleManager.removeAppLifecycleListener(pluginRegistry);
                pluginRegistry.onViewDestroy(FlutterViewTransHelper.getFlutterNativeView(flutterView));
            }
            FlutterViewTransHelper.destroy(flutterView);
            mFlutterViews.remove(key);

            for (RouteAppPlugin.IFlutterViewListener listener : mFlutterViewListeners) {
                listener.onFlutterViewDestroyed(key, flutterView);
            }
        }
    }

    public void preCreateFlutterView(final Activity activity,
                                     @NonNull final RouteAppPlugin.IPluginRegistrantCallback registrantCallback,
                                     final FlutterViewTransHelper.ViewType viewType, final String key, final String dynamicDillPath) {
        // A key that already has a view is not built again.
        if (mFlutterViews.containsKey(key)) {
            return;
        }

        CpuBoostUtils.tryBoost();

        // The launching activity's intent supplies the engine arguments for initialization.
        final String[] args = FlutterRouteActivityDelegate.getArgsFromIntent(activity.getIntent());

        Handler mainHandler = new Handler(Looper.getMainLooper());

        // 要等到FlutterEngine初始化成功后， 才能提前创建flutter view
        FlutterMain.ensureInitializationCompleteAsync(
                activity.getApplicationContext(),
                args,
                mainHandler,
                new Runnable() {
                    @Override
                    public void run() {
                        // Checks again, since the key may have been filled while the engine was
                        // initializing.
                        if (mFlutterViews.containsKey(key)) {
                            return;
                        }

                        // A null page id leaves the key's page set empty, so no page holds the
                        // pre-created view yet.
                        View flutterView = FlutterViewManager.this.obtainFlutterView(activity, key, null, dynamicDillPath, viewType);
                        String appBundlePath = FlutterMain.findAppBundlePath(activity.getApplicationContext());
                        // With no bundle path the view does not run any Dart code, but plugins are
                        // still registered and the view is still detached.
                        if (appBundlePath != null) {
                            FlutterRunArguments arguments = new FlutterRunArguments();
                            arguments.bundlePath = appBundlePath;
                            arguments.entrypoint = "main";
                            FlutterViewTransHelper.runFromBundle(flutterView, arguments);
                        }
                        // 等到runFromBundle调用以后再注册Plugin
                        registrantCallback.onRegisterPlugins(flutterView);
                        // Unhooks the view from the activity used to build it, so that it sits
                        // unattached until a page obtains it.
                        FlutterViewTransHelper.detachActivity(flutterView);
                    }
                });
    }

    public void addFlutterViewListener(RouteAppPlugin.IFlutterViewListener listener) {
        // The same listener added twice is notified twice; removal takes out one occurrence per
        // call.
        mFlutterViewListeners.add(listener);
    }

    public void removeFlutterViewListener(RouteAppPlugin.IFlutterViewListener listener) {
        mFlutterViewListeners.remove(listener);
    }
}
