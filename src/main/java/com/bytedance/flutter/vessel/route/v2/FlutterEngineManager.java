/*
 * A process-wide singleton that creates, caches and destroys FlutterEngines keyed by a view token,
 * and tracks which pages still use each token. obtainFlutterEngine either reuses the cached
 * engine, starting its Dart entrypoint if it is not running, or creates a new one; it then records
 * the page and cancels any pending delayed destroy for that token. onPageDestroyed removes the
 * page, and once none remain it destroys the engine immediately or after the configured retain
 * time. The delayed destroy is a main-thread Handler message tagged with a per-token object.
 * Creation registers plugins through a ShimPluginRegistry, and registered listeners are told about
 * each creation and destruction.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.VesselManager;
import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.bridge.VesselPluginHolder;
import com.bytedance.flutter.vessel.engine.TrickLifecyclePlugin;
import com.bytedance.flutter.vessel.host.VesselServiceRegistry;
import com.bytedance.flutter.vessel.host.api.IHostDynamicService;
import com.bytedance.flutter.vessel.host.api.monitor.IHostMonitorService;
import com.bytedance.flutter.vessel.route.AppLifecycleManager;
import com.bytedance.flutter.vessel.route.RouteAppPlugin;
import com.bytedance.flutter.vessel.route.RouteDestroyConfig;
import com.bytedance.flutter.vessel.route.viewbuilder.PluginRegisterCallback;
import com.bytedance.flutter.vessel.utils.FlutterLoaderUtils;
import com.bytedance.flutter.vessel.utils.MessageLooperUtils;
import com.bytedance.flutter.vessel.utils.ReflectUtils;
import com.bytedance.flutter.vessel.utils.ThreadUtil;
import com.bytedance.flutter.vessel.utils.TraceUtils;
import com.bytedance.transbridgefluimpl.spec.flutter.FlutterBridgeImpl;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.FlutterShellArgs;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.loader.FlutterLoader;
import io.flutter.embedding.engine.plugins.shim.ShimPluginRegistry;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewsController;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import unnamed.DeprecatedStringUtils;

/**
 * FlutterEngine管理类
 */

public class FlutterEngineManager {

    private FlutterEngineManager() {
    }

    public static FlutterEngineManager getInstance() {
        return Instance.sInstance;
    }

    /**
     * Holder class: sInstance is created when Instance is first initialized, which happens on the
     * first getInstance call.
     */
    public static class Instance {
        private static FlutterEngineManager sInstance = new FlutterEngineManager();

        private Instance() {
        }
    }

    /**
     * Bound to the main looper, so delayed destroy runnables always run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<String, FlutterEngine> mFlutterEngines = new HashMap<>();
    private final Map<FlutterEngine, PluginRegistry> mPluginRegistrys = new HashMap<>();
    /**
     * Maps a token to the page names still open on its engine. An empty set means no page uses the
     * engine any more.
     */
    private final Map<String, Set<String>> mTokenToPageMap = new HashMap<String, Set<String>>();
    /**
     * Holds one marker object per token, used as Message.obj so that every pending destroy for
     * that token can be cancelled at once. Entries are never removed.
     */
    private final Map<String, Object> mTokens = new HashMap<String, Object>();
    private final List<RouteAppPlugin.IFlutterEngineListener> mIFlutterEngineListeners = new LinkedList<>();

    private Object obtainToken(String viewToken) {
        // The same token always gets back the same object. The first call creates it.
        if (mTokens.containsKey(viewToken)) {
            return mTokens.get(viewToken);
        }
        Object token = new Object();
        mTokens.put(viewToken, token);
        return token;
    }

    public void addFlutterEngineListener(RouteAppPlugin.IFlutterEngineListener listener) {
        mIFlutterEngineListeners.add(listener);
    }

    public FlutterEngine createFlutterEngine(Context context, String viewToken, String libraryUri,
            PluginRegisterCallback pluginRegisterCallback) {
        return createFlutterEngine(context, viewToken, libraryUri, pluginRegisterCallback, false);
    }

    public void destroyEngine(FlutterEngine flutterEngine) {
        doDestroyEngine(flutterEngine, null);
    }

    /**
     * The engine is destroyed, its registry is dropped, the lifecycle listener is removed, and
     * then the listeners are notified. token is null when this is reached through
     * destroyEngine(FlutterEngine), and that path leaves mFlutterEngines and mTokenToPageMap
     * untouched.
     */
    private void doDestroyEngine(FlutterEngine mFlutterEngine, String token) {
        if (mFlutterEngine == null) {
            return;
        }

        mFlutterEngine.destroy();

        // This is null for an engine that was not created here, and in that case null is passed on
        // to the lifecycle manager and the listeners.
        PluginRegistry pluginRegistry = mPluginRegistrys.remove(mFlutterEngine);

        AppLifecycleManager.removeAppLifecycleListener(pluginRegistry);

        for (RouteAppPlugin.IFlutterEngineListener listener : mIFlutterEngineListeners) {
            listener.onFlutterEngineDestroyed(token, mFlutterEngine, pluginRegistry);
        }
    }

    public FlutterEngine getEngine(String token) {
        return mFlutterEngines.get(token);
    }

    public PluginRegistry getPluginRegistryOfEngine(FlutterEngine engine) {
        return mPluginRegistrys.get(engine);
    }

    /**
     * check if the FlutterEngine with the token had been created
     */
    public boolean hasEngine(String token) {
        return mFlutterEngines.containsKey(token);
    }

    public FlutterEngine obtainFlutterEngine(Context context, String viewToken, String pageName, String libraryUri,
            PluginRegisterCallback pluginRegisterCallback) {
        return obtainFlutterEngine(context, viewToken, pageName, libraryUri, pluginRegisterCallback, false);
    }

    public void onPageDestroyed(final String viewToken, String pageName) {
        FlutterEngine flutterEngine = mFlutterEngines.get(viewToken);
        if (flutterEngine == null) {
            return;
        }

        Set<String> pageNames = mTokenToPageMap.get(viewToken);
        if (pageNames != null) {
            pageNames.remove(pageName);
        }
        // Nothing happens while other pages remain, or when the token never had a page set
        // recorded.
        if (pageNames != null && pageNames.isEmpty()) {
            RouteDestroyConfig destroyConfig = null;

            RouteAppPlugin.IDestroyConfigProvider destroyConfigProvider = RouteAppPlugin.getDestroyConfigProvider();
            if (destroyConfigProvider != null) {
                destroyConfig = destroyConfigProvider.getDestroyConfig(viewToken);
            }

            if (destroyConfig == null) {
                destroyConfig = RouteDestroyConfig.DEFAULT_CONFIG;
            }

            // A negative retain time keeps the engine alive, and zero destroys it synchronously.
            // For example, 3000 posts the destroy with a 3000 ms delay; if obtainFlutterEngine is
            // called for the same token before then, the message is cancelled.
            long destroyDelayMillis = destroyConfig.getRetainTimeMillis();

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The check is repeated when the runnable fires, because a page may have been
                    // added between posting and running.
                    Set<String> pageNames = mTokenToPageMap.get(viewToken);
                    if (pageNames != null && pageNames.isEmpty()) {
                        destroyEngine(viewToken);
                    }
                }
            };
            if (destroyDelayMillis >= 0) {
                if (destroyDelayMillis == 0) {
                    runnable.run();
                } else {
                    // Message.obtain sets the runnable as the callback. The obj token is what
                    // removeCallbacksAndMessages matches on in obtainFlutterEngine.
                    Message message = Message.obtain(mHandler, runnable);
                    message.obj = obtainToken(viewToken);
                    mHandler.sendMessageDelayed(message, destroyDelayMillis);
                }
            }

        }
    }

    public void removeFlutterEngineListener(RouteAppPlugin.IFlutterEngineListener listener) {
        mIFlutterEngineListeners.remove(listener);
    }

    /**
     * Bits of the int flag passed to the six-argument constructor. For example, a preload with
     * shell-init optimisation plus multi-channel gives 1 | 4 = 5.
     */
    public static final int FLAG_ENGINE_PRELOAD = 1;
    public static final int FLAG_ENGINE_DISABLE_ACCESSIBILITY = 1 << 1;
    public static final int FLAG_ENGINE_MULTI_CHANNEL = 1 << 2;

    public FlutterEngine createFlutterEngine(Context context, final String viewToken, String libraryUri,
            PluginRegisterCallback pluginRegisterCallback, boolean preLoad) {
        // Each engine gets its own FlutterJNI, which is also the target of the reflective
        // updateNative calls below.
        FlutterJNI flutterJNI = new FlutterJNI();

        String[] shellArgs = null;
        // Shell arguments are read only from an Activity's intent; any other context passes null.
        if (context instanceof Activity) {
            Intent intent = ((Activity) context).getIntent();
            if (intent != null) {
                FlutterShellArgs args = FlutterShellArgs.fromIntent(intent);
                shellArgs = args.toArray();
            }
        }


        FlutterEngine flutterEngine;
        TraceUtils.traceBegin("really_engine_create");

        // Both branches look up a constructor by reflection. If that lookup or the call throws,
        // they fall back to the five-argument public constructor, which takes no shell arguments.
        if (VesselEnvironment.isOneOneTwoVersion) {
            try {
                int flag = 0;

                flag |= VesselEnvironment.enableShellInitOpt && preLoad ? FLAG_ENGINE_PRELOAD : 0;
                flag |= VesselEnvironment.disableAccessibility ? FLAG_ENGINE_DISABLE_ACCESSIBILITY : 0;
                flag |= VesselEnvironment.enableMultiChannel ? FLAG_ENGINE_MULTI_CHANNEL : 0;

                // The six-argument form takes the shell arguments, a true flag and the
                // FLAG_ENGINE_* bitmask built just above.
                Constructor<FlutterEngine> constructor =
                        FlutterEngine.class.getConstructor(Context.class,
                                FlutterLoader.class,
                                FlutterJNI.class,
                                String[].class,
                                boolean.class,
                                int.class);
                flutterEngine = constructor.newInstance(
                        context.getApplicationContext(),
                        FlutterLoaderUtils.getFlutterLoader(),
                        flutterJNI,
                        shellArgs,
                        true,
                        flag);
            } catch (Exception e) {
                flutterEngine = new FlutterEngine(context.getApplicationContext(),
                        FlutterLoaderUtils.getFlutterLoader(), flutterJNI, VesselEnvironment.enableShellInitOpt && preLoad,
                        VesselEnvironment.disableAccessibility);
            }
        } else {
            try {
                Constructor<FlutterEngine> constructor =
                        FlutterEngine.class.getConstructor(Context.class,
                                FlutterLoader.class,
                                FlutterJNI.class,
                                PlatformViewsController.class,
                                String[].class,
                                boolean.class,
                                boolean.class,
                                boolean.class,
                                boolean.class);
                // The nine-argument form also takes a new PlatformViewsController and two false
                // flags before the preload and accessibility booleans.
                flutterEngine = constructor.newInstance(
                        context.getApplicationContext(),
                        FlutterLoaderUtils.getFlutterLoader(),
                        flutterJNI,
                        new PlatformViewsController(),
                        shellArgs,
                        false,
                        false,
                        VesselEnvironment.enableShellInitOpt && preLoad,
                        VesselEnvironment.disableAccessibility);
            } catch (Exception e) {
                flutterEngine = new FlutterEngine(context.getApplicationContext(),
                        FlutterLoaderUtils.getFlutterLoader(), flutterJNI, VesselEnvironment.enableShellInitOpt && preLoad,
                        VesselEnvironment.disableAccessibility);
            }
        }
        TraceUtils.traceEnd("really_engine_create");

        // Engines created with an empty token are not cached, so getEngine, hasEngine and
        // destroyEngine(String) cannot find them; only destroyEngine(FlutterEngine) reaches them.
        if (!TextUtils.isEmpty(viewToken)) {
            mFlutterEngines.put(viewToken, flutterEngine);
        }

        TraceUtils.traceBegin("plugin_registry");
        // Start time in microseconds (milliseconds × 1000), in the form passed to
        // nativeTraceEngineInitApmStartAndEnd.
        long start = System.currentTimeMillis() * 1000;

        ShimPluginRegistry mPluginRegistry = new ShimPluginRegistry(flutterEngine);
        // The registry is stored before the callbacks run, so getPluginRegistryOfEngine already
        // returns it while they execute.
        mPluginRegistrys.put(flutterEngine, mPluginRegistry);

        if (pluginRegisterCallback != null) {
            // Both callback overloads are invoked, the registry-only one first.
            pluginRegisterCallback.onPluginRegister(mPluginRegistry);
            pluginRegisterCallback.onPluginRegister(flutterEngine, mPluginRegistry);
            VesselPluginHolder vesselPluginHolder = VesselBridgeManager.getVesselPluginHolder(mPluginRegistry);
            if (vesselPluginHolder != null) {
                FlutterBridgeImpl flutterBridge = vesselPluginHolder.getFlutterBridge();
                // With an Activity context the bridge is bound to that activity's content view;
                // otherwise it is delegated globally.
                if (flutterBridge != null && context instanceof Activity) {
                    Activity activity = (Activity) context;
                    flutterBridge.delegate(activity, activity.findViewById(android.R.id.content));
                } else if (flutterBridge != null) {
                    flutterBridge.delegateGlobal();
                }
            } else {
                Log.d("FlutterEngineManager", "create engine without VesselPluginHolder exist.");
            }
        }

        // TrickLifecyclePlugin is added after the host's plugins and is added even when no
        // callback was given.
        flutterEngine.getPlugins().add(new TrickLifecyclePlugin());
        FlutterJNI.nativeTraceEngineInitApmStartAndEnd("plugin_registry", start);
        TraceUtils.traceEnd("plugin_registry");

        // Runs only for tokened engines, and always before the Dart entrypoint is started or
        // scheduled.
        if (!TextUtils.isEmpty(viewToken)) {
            ReflectUtils.invokeMethod(FlutterJNI.class, "updateNative", new Class[]{String.class},
                    new Object[]{libraryUri}, new Object[]{flutterJNI});
        }

        boolean direct = true;
        //计算距离下一条消息还有多久，足够长则延迟执行Dart入口，否则预热字节码包
        if (preLoad && VesselEnvironment.enableDelayPreCreateEngine) {
            long pendingMessageDelayMillis = MessageLooperUtils.getPendingMessagesDelay(SystemClock.uptimeMillis());
            if (pendingMessageDelayMillis > 100) {
                direct = false;

                ThreadUtil.sHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The engine is looked up again by token, so nothing runs if it was
                        // destroyed in the meantime or is already executing Dart, for example
                        // after obtainFlutterEngine started it.
                        FlutterEngine engine = mFlutterEngines.get(viewToken);
                        if (engine != null && engine.getDartExecutor() != null
                                && !engine.getDartExecutor().isExecutingDart()) {
                            TraceUtils.traceBegin("execute_dart_entry_delay");
                            engine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
                            TraceUtils.traceEnd("execute_dart_entry_delay");
                            TraceUtils.flushTrace();
                        }
                    }
                }, Math.min(pendingMessageDelayMillis, 5000L));
            } else {
                if (!TextUtils.isEmpty(viewToken)) {
                    String byteCodeWarmUpPkgListStr = VesselManager.getInstance().getByteCodeWarmUpPkgListStr(viewToken);
                    if (!TextUtils.isEmpty(byteCodeWarmUpPkgListStr)) {
                        // The two-argument updateNative is called only if FlutterJNI declares it;
                        // otherwise the warm-up step is skipped.
                        if (ReflectUtils.getMethod(FlutterJNI.class, "updateNative",
                                new Class[]{String.class, String.class}) != null) {
                            ReflectUtils.invokeMethod(FlutterJNI.class, "updateNative", new Class[]{String.class, String.class}, new Object[]{libraryUri, byteCodeWarmUpPkgListStr}, new Object[]{flutterJNI});
                        }
                    }
                }
            }
        }

        // direct stays true whenever this is not a preload, the delay feature is off, or the next
        // message is at most 100 ms away.
        if (direct) {
            TraceUtils.traceBegin("execute_dart_entry");
            flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
            TraceUtils.traceEnd("execute_dart_entry");
            TraceUtils.flushTrace();
        }

        // Listeners are notified after the entrypoint has been started or scheduled, and get the
        // possibly empty viewToken as given.
        for (RouteAppPlugin.IFlutterEngineListener listener : mIFlutterEngineListeners) {
            listener.onFlutterEngineCreated(viewToken, flutterEngine, mPluginRegistry);
        }

        return flutterEngine;
    }

    /**
     * 根据token销毁engine
     */
    public void destroyEngine(String token) {
        // The engine is removed from the cache before it is destroyed. The token's page set and
        // marker object stay.
        FlutterEngine flutterEngine = mFlutterEngines.remove(token);
        if (flutterEngine != null) {
            doDestroyEngine(flutterEngine, token);
        }
    }

    public FlutterEngine obtainFlutterEngine(Context context, String viewToken, String pageName, String libraryUri,
            PluginRegisterCallback pluginRegisterCallback, boolean preLoad) {
        FlutterEngine flutterEngine;

        // Both null and empty tokens are rejected, because engines and page sets are keyed by the
        // token.
        if (TextUtils.isEmpty(viewToken)) {
            throw new IllegalArgumentException("viewToken can not be null");
        }

        flutterEngine = mFlutterEngines.get(viewToken);

        if (flutterEngine == null) {
            long createEngineStart = System.currentTimeMillis();
            flutterEngine = createFlutterEngine(context, viewToken, libraryUri, pluginRegisterCallback, preLoad);
            // Load monitoring runs only for a non-blank libraryUri when kernel info exists.
            // loadType is 1 for a preload and 2 otherwise, and the duration is in milliseconds.
            if (!DeprecatedStringUtils.isBlankText(libraryUri)) {
                int loadType = preLoad ? 1 : 2;
                JSONObject kernelAppInfo = VesselServiceRegistry.getService(IHostDynamicService.class).getKernelAppInfo(viewToken);
                if (kernelAppInfo != null) {
                    int version = kernelAppInfo.optInt("pluginVersion");
                    VesselServiceRegistry.getService(IHostMonitorService.class).dynamicPackageLoadMonitor(viewToken, version, System.currentTimeMillis() - createEngineStart, createEngineStart, loadType);
                }
            }
        } else {
            // A cached engine whose preload deferred the entrypoint gets it started here.
            if (flutterEngine.getDartExecutor() != null && !flutterEngine.getDartExecutor().isExecutingDart()) {
                TraceUtils.traceBegin("execute_dart_entry_direct");
                flutterEngine.getDartExecutor().executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
                TraceUtils.traceEnd("execute_dart_entry_direct");
                TraceUtils.flushTrace();
            }
        }

        // A page set is created even when pageName is empty. In that case the set stays empty, and
        // the next onPageDestroyed for this token schedules a destroy.
        Set<String> pageNames = mTokenToPageMap.get(viewToken);
        if (pageNames == null) {
            pageNames = new HashSet<String>();
            mTokenToPageMap.put(viewToken, pageNames);
        }
        if (!TextUtils.isEmpty(pageName)) {
            pageNames.add(pageName);
        }

        // Any delayed destroy still pending for this token is cancelled, whether the engine was
        // reused or just created.
        mHandler.removeCallbacksAndMessages(obtainToken(viewToken));
        return flutterEngine;
    }
}
