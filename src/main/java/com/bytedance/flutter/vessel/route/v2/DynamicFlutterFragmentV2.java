/*
 * Hosts one Flutter page inside an Android fragment, driven by a route name, params, an optional
 * dill path and an optional view token read from the arguments or from saved state. onCreate reads
 * the inputs, onCreateView builds or reuses the Flutter view, and onActivityCreated calls
 * tryPrepareFlutterEnv, which gets an engine from FlutterEngineManager, registers this fragment as
 * the route callback and builds the PageLifecycleManager. After that, resume, pause and visibility
 * changes attach the view with onShowFragment and detach it with onHideFragment. The route is sent
 * through RouteAppPlugin once the environment is prepared, the view is attached and the route
 * channel is ready, and a success reply marks it pushed and hides the cover. Teardown pops the
 * route and either destroys the engine or hands it back by view token.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.engine.TrickLifecyclePlugin;
import com.bytedance.flutter.vessel.monitor.IPageInfo;
import com.bytedance.flutter.vessel.monitor.detail.PageLaunchMonitor;
import com.bytedance.flutter.vessel.route.ActivityStack;
import com.bytedance.flutter.vessel.route.AppLifecycleManager;
import com.bytedance.flutter.vessel.route.PageLifecycleManager;
import com.bytedance.flutter.vessel.route.RouteAppPlugin;
import com.bytedance.flutter.vessel.route.viewbuilder.PluginRegisterCallback;
import com.bytedance.flutter.vessel.support.Fragment;
import com.bytedance.flutter.vessel.support.NonNull;
import com.bytedance.flutter.vessel.support.Nullable;
import com.bytedance.flutter.vessel.utils.RouteUtils;
import com.bytedance.transbridgefluimpl.spec.flutter.FlutterBridgeImpl;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class DynamicFlutterFragmentV2 extends Fragment implements RouteAppPlugin.IRouteCallback,
        IPageInfo, ActivityStack.AppLifecycleListener {

    private final static String TAG = "FC_BASE";

    /**
     * Saved-state key for the unique route name, so a restored fragment keeps the same name
     * instead of deriving a new one.
     */
    private static final String KEY_UNIQUE_ROUTE_NAME = "key_unique_route_name";

    /**
     * Must be non-empty by the end of onCreate, which throws otherwise.
     */
    public String mRoute;

    /**
     * After onCreate this is always a Map, since any other value, including null, is replaced with
     * an empty HashMap.
     */
    public Object mParams;

    /**
     * Key used for launch monitoring, route callback registration, showPage, popFlutter and engine
     * hand-back.
     */
    public String mUniqueRouteName;

    public String mDynamicDillPath;

    /**
     * Built once in onCreateView and returned again when the view is recreated, so the same
     * Flutter view outlives onDestroyView.
     */
    public DynamicFlutterViewV2 mDynamicFlutterView;

    /**
     * Set in tryPrepareFlutterEnv and cleared in onDestroy; onDestroyView skips route teardown
     * while it is null.
     */
    public FlutterEngine mFlutterEngine;

    /**
     * Comes from FlutterEngineManager for the engine and may be null, so the route methods check
     * it before use.
     */
    public PluginRegistry mPluginRegistry;

    /**
     * Created in tryPrepareFlutterEnv, so show and hide use it only after mFlutterEnvIsPrepared is
     * true.
     */
    public PageLifecycleManager mPageLifecycleManager;

    /**
     * 表示 route 是否已经 push 成功
     */
    public boolean mIsRoutePushed = false;

    /**
     * 当 Fragment 在 ViewPager 中使用时，需要使 {@link #getUserVisibleHint()} 联动，
     * 对应的生命周期事件也会跟着改变
     */
    public boolean mUsedInViewPager = false;

    /**
     * Set to true in onShowFragment; pushRoute and showPage refuse to act until then.
     */
    public boolean mFlutterViewIsAttached = false;

    /**
     * Lets tryPrepareFlutterEnv return early when it is called before onActivityCreated.
     */
    public boolean mOnActivityCreatedCalled = false;

    // 配合 engine token 使用，标识 engine 是否已经提前创建
    public boolean mEngineIsPreCreated = false;

    /**
     * Set last in tryPrepareFlutterEnv; show, hide, push, showPage and pop all return false before
     * it.
     */
    public boolean mFlutterEnvIsPrepared = false;

    /**
     * 为 true 时，即使引擎已提前创建，也会在准备 Flutter 环境时显示 cover
     */
    public boolean mAlwaysShowCoverBeforeRouteSuccess = false;

    public boolean mAutoHideCover = true;

    /**
     * An empty token means a fresh engine that is destroyed with the fragment; a non-empty token
     * goes through the engine manager's token-based obtain and hand-back.
     */
    public String mViewToken;

    /**
     * Records the first-frame timestamp under the unique route name; it is attached in
     * onCreateView and removed in onDestroyView.
     */
    public FlutterUiDisplayListener mFirstFrameListener = new FlutterUiDisplayListener() {
        @Override
        public void onFlutterUiDisplayed() {
            PageLaunchMonitor.recordFirstFrame(mUniqueRouteName);
        }

        @Override
        public void onFlutterUiNoLongerDisplayed() {
        }
    };

    /**
     * One shared reply handler for both navigateTo and showPage, so a success from either marks
     * the route pushed and hides the cover.
     */
    public RouteResultCallback mRouteResultCallback = new RouteResultCallback();

    /**
     * Needs mFlutterEngine and the activity to be non-null; it runs at the end of preparation and
     * again on every show.
     */
    public void attachActivity() {
        Log.d(TAG, this + " attachActivity");
        TrickLifecyclePlugin.tryAttachActivity(
                mFlutterEngine.getActivityControlSurface(), getActivity(), getActivity().getLifecycle());
    }

    @Override
    public void finishPage(Map<String, Object> result) {
        Log.d(TAG, this + " finishPage");
    }

    /**
     * 获取 Flutter 容器页的唯一键
     */
    @Nullable
    public String getUniquePageName() {
        return mUniqueRouteName;
    }

    /**
     * Hides the cover only once the view has been attached by onShowFragment; before that, the
     * cover stays until a route success reply.
     */
    @Override
    public void hideCoverView() {
        mAutoHideCover = true;
        if (mFlutterViewIsAttached) {
            if (mDynamicFlutterView != null) {
                mDynamicFlutterView.hideCover();
            }
        }
    }

    /**
     * pushRoute's guards make this a no-op if the fragment is not yet prepared or attached, and
     * onShowFragment pushes later in that case.
     */
    @Override
    public void onRouteChannelReady() {
        Log.d(TAG, this + " onRouteChannelReady");
        pushRoute();
    }

    /**
     * Uses the same keys that applyArguments writes and onCreate reads, plus the unique route
     * name; the cast holds because onCreate always makes mParams a Map, such as the default
     * HashMap.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("route", mRoute);
        outState.putSerializable("params", (Serializable) mParams);
        outState.putString("package_dill_path", mDynamicDillPath);
        outState.putString("viewToken", mViewToken);
        outState.putString(KEY_UNIQUE_ROUTE_NAME, mUniqueRouteName);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over arguments; only the restored path carries the unique
        // route name.
        if (savedInstanceState != null) {
            mRoute = savedInstanceState.getString("route");
            mParams = savedInstanceState.getSerializable("params");
            mDynamicDillPath = savedInstanceState.getString("package_dill_path");
            mViewToken = savedInstanceState.getString("viewToken");
            mUniqueRouteName = savedInstanceState.getString(KEY_UNIQUE_ROUTE_NAME);
        } else {
            Bundle args = getArguments();
            if (args != null) {
                mRoute = args.getString("route");
                mParams = args.getSerializable("params");
                mDynamicDillPath = args.getString("package_dill_path");
                mViewToken = args.getString("viewToken");
                // Derived from the route and this instance only on first creation, then persisted
                // through onSaveInstanceState.
                mUniqueRouteName = RouteUtils.getUniqueRouteName(mRoute, this);
            }
        }
        // For example, params passed as a String become an empty HashMap, which keeps the Map cast
        // below valid.
        if (mParams == null || !(mParams instanceof Map)) {
            mParams = new HashMap<>();
        }

        PageLaunchMonitor.recordTimestamp(mUniqueRouteName, "start_create_container");
        PageLaunchMonitor.notifyOnCreate((Map<String, Object>) mParams, mUniqueRouteName, this);


        // route 为空直接报错
        if (TextUtils.isEmpty(mRoute)) {
            throw new IllegalArgumentException("route is empty");
        }

    }

    @Override
    public String getPageId() {
        // Returns an empty string rather than null when no route was read.
        return mRoute != null ? mRoute : "";
    }

    @Nullable
    @Override
    public String getDillPluginName() {
        return "";
    }

    @Override
    public void onHotRestart() {
        // Clears the pushed flag so pushRoute can navigate again, then posts showPage behind the
        // current view message and runs it only if the fragment still has a host.
        Log.d(TAG, this + " onHotRestart");
        mIsRoutePushed = false;
        pushRoute();
        mDynamicFlutterView.post(new Runnable() {
            @Override
            public void run() {
                if (getHost() != null) {
                    showPage();
                }
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, this + " onCreateView");
        // Remove-then-add keeps the first-frame listener registered exactly once on a reused view.
        if (mDynamicFlutterView != null) {
            mDynamicFlutterView.removeOnFirstFrameRenderedListener(mFirstFrameListener);
            mDynamicFlutterView.addOnFirstFrameRenderedListener(mFirstFrameListener);
            return mDynamicFlutterView;
        }
        DynamicFlutterViewBuilderV2 builder = createFlutterViewBuilder();
        mDynamicFlutterView = builder.build();
        // A transparent background pairs with the cover shown on hide in screenshot mode.
        if (showScreenShotWhenHide()) {
            mDynamicFlutterView.setTransparentBackground();
        }
        mDynamicFlutterView.addOnFirstFrameRenderedListener(mFirstFrameListener);
        return mDynamicFlutterView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, this + " onActivityCreated");
        // The flag must be set before tryPrepareFlutterEnv, whose first guard checks it.
        mOnActivityCreatedCalled = true;
        tryPrepareFlutterEnv();
        PageLaunchMonitor.recordTimestamp(mUniqueRouteName, "end_create_container");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, this + " onResume");
        // In a ViewPager, an invisible page stays hidden on resume; setUserVisibleHint shows it
        // later.
        if (mUsedInViewPager && !getUserVisibleHint()) {
            Log.d(TAG, this + " mUsedInViewPager && !getUserVisibleHint(), return");
            return;
        }
        // 只有当前 Activity 位于栈顶时，才显示 Flutter 侧页面
        if (!getTopActivityName(getContext()).equals(getActivity().getComponentName().getClassName())) {
            Log.d(TAG, this + "Current Activity is not TopActivty");
            return;
        }
        onShowFragment();
    }

    @Override
    public void onLifecycleChanged(boolean foreground) {
        // A true value hides with destroyView set, which detaches the view at once instead of
        // waiting for frames.
        if (foreground) {
            onHideFragment(true);
        }
    }

    @Override
    public void onPause() {
        Log.d(TAG, this + " onPause");
        // Uses the deferred hide, so the view detaches a frame after the cover has drawn rather
        // than during pause.
        onHideFragment(false);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, this + " onDestroyView");
        // Route teardown runs only if an engine was obtained; popRoute itself does nothing when
        // the route was never pushed.
        if (mFlutterEngine != null) {
            mPageLifecycleManager.onDestroy();
            PageLaunchMonitor.notifyOnDestroy(mUniqueRouteName, mIsRoutePushed);
            popRoute();
        }
        if (mDynamicFlutterView != null) {
            // Only the listener is removed; mDynamicFlutterView is kept for the next onCreateView.
            mDynamicFlutterView.removeOnFirstFrameRenderedListener(mFirstFrameListener);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, this + " onDestroy");
        // Schedules a background frame through FlutterJNI when the executor and JNI are present,
        // before the engine reference is released.
        if (mFlutterEngine != null && mFlutterEngine.getDartExecutor() != null
                && mFlutterEngine.getDartExecutor().getFlutterJNI() != null) {
            mFlutterEngine.getDartExecutor().getFlutterJNI().scheduleBackgroundFrame();
        }
        if (TextUtils.isEmpty(mViewToken)) {
            // 如果是普通场景，总是要销毁 engine
            FlutterEngineManager.getInstance().destroyEngine(mFlutterEngine);
        } else {
            // 如果是 viewToken 预加载场景
            FlutterEngineManager.getInstance().onPageDestroyed(mViewToken, mUniqueRouteName);
        }
        // Nulled after release so later calls such as onDestroyView skip engine work.
        mFlutterEngine = null;
        ActivityStack.getInstance().removeListener(this);
        super.onDestroy();
    }

    /**
     * The bundle keys must match the ones onCreate reads; the unique route name is not passed and
     * is derived in onCreate.
     */
    public static void applyArguments(DynamicFlutterFragmentV2 fragment, String route, Serializable params,
            String dillPath, String viewToken) {
        Bundle bundle = new Bundle();
        bundle.putString("route", route);
        bundle.putSerializable("params", params);
        bundle.putString("package_dill_path", dillPath);
        bundle.putString("viewToken", viewToken);
        fragment.setArguments(bundle);
    }

    /**
     * 获取栈顶 Activity 的类名
     */
    public static String getTopActivityName(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1);
        return runningTaskInfos != null ? runningTaskInfos.get(0).topActivity.getClassName() : null;
    }

    /**
     * The draw listener most recently added by onHideFragment; it is removed on show, on immediate
     * hide and in detachCallback.
     */
    public ViewTreeObserver.OnDrawListener lastListener = null;

    /**
     * 获取一个 Flutter 引擎
     */
    public FlutterEngine createFlutterEngine() {
        Log.d(TAG, this + " createFlutterEngine");
        PluginRegisterCallback pluginRegisterCallback = new PluginRegisterCallback() {
            @Override
            public void onPluginRegister(PluginRegistry registry) {
                onRegisterPlugins(registry);
            }

            @Override
            public void onPluginRegister(FlutterEngine flutterEngine, PluginRegistry registry) {
                onRegisterPlugins(flutterEngine, registry);
            }
        };
        if (!TextUtils.isEmpty(mViewToken)) {
            return FlutterEngineManager.getInstance().obtainFlutterEngine(
                    getContext(), mViewToken, mUniqueRouteName, mDynamicDillPath, pluginRegisterCallback);
        }

        return FlutterEngineManager.getInstance().createFlutterEngine(getContext(), null,
                mDynamicDillPath, pluginRegisterCallback);
    }

    /**
     * 在拦截后继续 push route
     */
    public boolean continuePushRouteAfterIntercept() {
        Log.d(TAG, "continuePushRouteAfterIntercept");
        if (mUsedInViewPager) {
            if (isResumed() && getUserVisibleHint() && pushRoute()) {
                mPageLifecycleManager.onAppear();
                return true;
            }
        } else if (isResumed() && pushRoute()) {
            mPageLifecycleManager.onAppear();
            return true;
        }
        return false;
    }

    // 返回 true 表示拦截 pushRoute
    public boolean interceptPushRoute() {
        return false;
    }

    // 返回 true 表示中断 Flutter 环境的准备
    public boolean interruptFlutterEnvPrepare() {
        return false;
    }

    /**
     * 注册插件
     */
    public void onRegisterPlugins(PluginRegistry registry) {
    }

    /**
     * 注册插件，同时传入 FlutterEngine
     */
    public void onRegisterPlugins(FlutterEngine flutterEngine, PluginRegistry registry) {
    }

    /**
     * When true, the view gets a transparent background and the cover is shown on every hide.
     */
    public boolean showScreenShotWhenHide() {
        return false;
    }

    /**
     * 获取一个 Flutter 容器 view 的 builder
     */
    public DynamicFlutterViewBuilderV2 createFlutterViewBuilder() {
        return new DynamicFlutterViewBuilderV2(getContext());
    }

    /**
     * 显示当前 Fragment 对应的 Flutter 页面
     *
     * @return 页面是否已显示
     */
    public boolean onShowFragment() {
        Log.d(TAG, this + " onShowFragment");
        // 如果 mFlutterEnvIsPrepared == false，说明 Flutter 还未准备好，直接 return
        if (!mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " !mFlutterEnvIsPrepared, return");
            return false;
        }

        mFlutterViewIsAttached = true;
        attachActivity();
        mDynamicFlutterView.attachToFlutterEngine(mFlutterEngine);
        if (mPluginRegistry != null && getActivity() != null && mDynamicFlutterView != null) {
            FlutterBridgeImpl flutterBridgeImpl = VesselBridgeManager.getVesselPluginHolder(mPluginRegistry).getFlutterBridge();
            if (flutterBridgeImpl != null) {
                flutterBridgeImpl.delegate(getActivity(), mDynamicFlutterView);
            }
        }

        // 取消尚未执行的 detach
        mDynamicFlutterView.mCoverView.getViewTreeObserver().removeOnDrawListener(lastListener);
        Choreographer.getInstance().removeFrameCallback(detachCallback);

        // A pushed route only needs showPage; an unpushed one is pushed unless intercepted, and
        // onAppear fires only when the plugin call was made.
        if (mIsRoutePushed) {
            if (showPage()) {
                mPageLifecycleManager.onAppear();
                return true;
            }
        } else if (!interceptPushRoute()) {
            if (pushRoute()) {
                mPageLifecycleManager.onAppear();
                return true;
            }
        } else {
            Log.d(TAG, "pushRoute call is intercepted");
        }
        return false;
    }

    /**
     * With destroyView true the view detaches immediately; with false the detach waits until the
     * cover view has drawn and then one more frame.
     */
    public boolean onHideFragment(boolean destroyView) {

        Log.d(TAG, this + " onHideFragment");
        // 如果 mFlutterEnvIsPrepared == false，说明 Flutter 还未准备好，直接 return
        if (!mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " !mFlutterEnvIsPrepared, return");
            return false;
        }

        if (showScreenShotWhenHide()) {
            mDynamicFlutterView.showCover();
        }
        // 跳过第一次绘制，在之后的绘制中通过 Choreographer 在下一帧 detach FlutterView
        final ViewTreeObserver.OnDrawListener onDrawListener = new ViewTreeObserver.OnDrawListener() {
            boolean frist = true;
            boolean hasDetach = false;

            @Override
            public void onDraw() {
                if (!frist && !hasDetach) {
                    hasDetach = true;
                    Choreographer.getInstance()
                            .postFrameCallback(detachCallback);
                }
                frist = false;
            }
        };

        // 通知页面消失
        mPageLifecycleManager.onDisappear();
        if (destroyView) {
            // 移除 cover view 的 ViewTreeObserver.OnDrawListener
            mDynamicFlutterView.mCoverView.getViewTreeObserver().removeOnDrawListener(lastListener);

            mDynamicFlutterView.detachFromFlutterEngine();
            // The engine drops its activity binding only when the activity is finishing, so
            // ordinary hides keep it.
            if (getActivity() != null && getActivity().isFinishing()) {
                mFlutterEngine.getActivityControlSurface().detachFromActivity();
            }
        } else {
            // 添加 cover view 的 ViewTreeObserver.OnDrawListener
            lastListener = onDrawListener;
            mDynamicFlutterView.mCoverView.getViewTreeObserver().addOnDrawListener(onDrawListener);
        }
        return true;
    }

    /**
     * 显示某个页面（Fragment Usable）
     *
     * @return 是否调用了 showPage
     */
    public boolean showPage() {
        Log.d(TAG, this + " showPage");
        // 必须要在 Flutter 环境初始化完成之后才能执行
        if (!mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " !mFlutterEnvIsPrepared, return");
            return false;
        }

        if (!mFlutterViewIsAttached) {
            Log.d(TAG, this + " !mPageIsReallyUsing, return");
            return false;
        }

        if (mPluginRegistry == null) {
            Log.d(TAG, this + " mPluginRegistry == null, return");
            return false;
        }

        RouteAppPlugin plugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
        if (plugin == null) {
            Log.d(TAG, this + " plugin == null, return");
            return false;
        }

        if (!plugin.isRouteChannelReady()) {
            Log.d(TAG, this + " !plugin.isRouteChannelReady(), return");
            return false;
        }

        plugin.showPage(mUniqueRouteName, mRouteResultCallback);
        return true;
    }

    /**
     * 把当前页面 push 到 route stack 中
     *
     * @return 是否调用了 navigateTo
     */
    public boolean pushRoute() {
        Log.d(TAG, this + " tryPushCurrentRoute");
        if (!mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " !mFlutterEnvIsPrepared, return");
            return false;
        }

        if (!mFlutterViewIsAttached) {
            Log.d(TAG, this + " !mFlutterViewIsAttached, return");
            return false;
        }

        if (mIsRoutePushed) {
            Log.d(TAG, this + " mIsRoutePushed, return");
            return false;
        }

        RouteAppPlugin plugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
        if (plugin == null) {
            Log.d(TAG, this + " plugin == null, return");
            return false;
        }

        if (!plugin.isRouteChannelReady()) {
            Log.d(TAG, this + " !plugin.isRouteChannelReady(), return");
            return false;
        }

        if (mPluginRegistry == null) {
            Log.d(TAG, this + " mPluginRegistry == null, return");
            return false;
        }

        plugin.navigateTo(mRoute, mUniqueRouteName, mParams, mRouteResultCallback);
        return true;
    }

    /**
     * 把某个页面（Fragment Usable）从 route stack 中 pop 出来
     *
     * @return 是否调用了 popFlutter
     */
    public boolean popRoute() {
        // 必须要在 push 之后才允许 pop
        if (!mIsRoutePushed) {
            return false;
        }
        Log.d(TAG, this + " popRoute");
        // 必须要在 Flutter 环境初始化完成之后才能执行
        if (!mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " !mFlutterEnvIsPrepared, return");
            return false;
        }
        if (mPluginRegistry == null) {
            Log.d(TAG, this + " mPluginRegistry == null, return");
            return false;
        }
        RouteAppPlugin plugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
        if (plugin == null) {
            Log.d(TAG, this + " plugin == null, return");
            return false;
        }
        plugin.popFlutter(mUniqueRouteName);
        mIsRoutePushed = false;
        return true;

    }

    /**
     * Runs once per fragment: it needs onActivityCreated to have run, returns false once prepared,
     * and stops if a subclass interrupts.
     */
    public boolean tryPrepareFlutterEnv() {
        Log.d(TAG, this + " tryPrepareFlutterEnv");
        if (!mOnActivityCreatedCalled) {
            Log.d(TAG, this + " !mIsActivityCreated, return");
            return false;
        }

        if (mFlutterEnvIsPrepared) {
            Log.d(TAG, this + " mFlutterEnvIsPrepared, return");
            return false;
        }

        if (interruptFlutterEnvPrepare()) {
            Log.d(TAG, this + " interruptFlutterEnvPrepare, return");
            mDynamicFlutterView.showCover();
            return false;
        }


        // Example: with a non-empty token and an existing engine, the cover appears only if
        // mAlwaysShowCoverBeforeRouteSuccess is set; with an empty token it is always shown until
        // route success.
        mEngineIsPreCreated = !TextUtils.isEmpty(mViewToken) && FlutterEngineManager.getInstance().hasEngine(mViewToken);
        Log.d(TAG, this + " engineIsPreCreated " + mEngineIsPreCreated + " for view token: " + mViewToken);
        if (mEngineIsPreCreated) {
            if (mAlwaysShowCoverBeforeRouteSuccess) {
                mDynamicFlutterView.showCover();
            }
        } else {
            // 不是预加载，直接显示 cover
            mDynamicFlutterView.showCover();
        }

        mFlutterEngine = createFlutterEngine();
        mPluginRegistry = FlutterEngineManager.getInstance().getPluginRegistryOfEngine(mFlutterEngine);
        if (mPluginRegistry != null) {
            RouteAppPlugin plugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
            if (plugin != null) {
                // Registering under the unique route name is what lets onRouteChannelReady and
                // hideCoverView reach this fragment.
                plugin.registerRouteCallback(mUniqueRouteName, this);
            }
        }
        attachActivity();
        ActivityStack.getInstance().addListener(this);
        AppLifecycleManager.addAppLifecycleListener(getActivity(), mPluginRegistry);
        mPageLifecycleManager = new PageLifecycleManager(mUniqueRouteName, mPluginRegistry);

        // Set only after the engine, registry, listeners and lifecycle manager exist, because the
        // guarded methods rely on them.
        mFlutterEnvIsPrepared = true;

        // Preparation can finish after resume, for example after an interrupt, so the page is
        // shown here if it is already resumed and visible.
        if (mUsedInViewPager) {
            if (isResumed() && getUserVisibleHint()) {
                onShowFragment();
            }
        } else {
            if (isResumed()) {
                onShowFragment();
            }
        }
        return true;
    }

    /**
     * 当 Fragment 在 ViewPager 中使用时，需要使 {@link #getUserVisibleHint()} 联动，
     * 对应的生命周期事件也会跟着改变
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The first call marks ViewPager use, which makes onResume and
        // continuePushRouteAfterIntercept also require the visible hint.
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, this + " setUserVisibleHint " + isVisibleToUser);
        mUsedInViewPager = true;
        if (isVisibleToUser) {
            if (!isResumed()) {
                Log.d(TAG, this + " !isResumed(), return");
                return;
            }
            onShowFragment();
        } else {
            onHideFragment(false);
        }
    }


    /**
     * Only success acts; error and notImplemented replies leave the pushed flag and the cover
     * unchanged.
     */
    public class RouteResultCallback implements MethodChannel.Result {

        @Override
        public void success(@Nullable Object result) {
            onRouteResultSuccess(result);
        }

        @Override
        public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {
        }

        @Override
        public void notImplemented() {
        }

    }

    /**
     * Marks the route pushed and hides the cover without checking attachment, unlike
     * hideCoverView.
     */
    public void onRouteResultSuccess(Object result) {
        Log.d(TAG, this + " RouteResultCallback.success");
        mIsRoutePushed = true;
        mDynamicFlutterView.hideCover();
    }

    /**
     * Posted by the deferred hide; it detaches the engine from a finishing activity, detaches the
     * view and removes the last draw listener so it stops firing.
     */
    public Choreographer.FrameCallback detachCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (getActivity().isFinishing()) {
                mFlutterEngine.getActivityControlSurface().detachFromActivity();
            }
            mDynamicFlutterView.detachFromFlutterEngine();
            mDynamicFlutterView.mCoverView.getViewTreeObserver().removeOnDrawListener(lastListener);
        }
    };

}
