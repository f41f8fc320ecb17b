/*
 * Hosts a Flutter page inside a fragment, backed by an engine that is either created fresh or
 * obtained from a cache keyed by a view token. onCreate reads the route, params, dill path and
 * token from the arguments, gets the engine and its plugin registry, registers this fragment for
 * route callbacks and creates the page lifecycle manager. onCreateView builds the view or reuses
 * an earlier one. On each resume the activity is reattached, and while isShowing is true, onShow
 * attaches the view, pushes the Flutter route once the route channel is ready and shows the page;
 * onPause detaches it again. onDestroy pops the pushed route, then either destroys an engine it
 * created itself or tells the engine manager that the page is gone.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.flutter.vessel.VesselEnvironment;
import com.bytedance.flutter.vessel.bridge.VesselBridgeManager;
import com.bytedance.flutter.vessel.engine.TrickLifecyclePlugin;
import com.bytedance.flutter.vessel.monitor.IPageInfo;
import com.bytedance.flutter.vessel.monitor.detail.PageLaunchMonitor;
import com.bytedance.flutter.vessel.route.AppLifecycleManager;
import com.bytedance.flutter.vessel.route.PageLifecycleManager;
import com.bytedance.flutter.vessel.route.RouteAppPlugin;
import com.bytedance.flutter.vessel.route.viewbuilder.PluginRegisterCallback;
import com.bytedance.flutter.vessel.support.Fragment;
import com.bytedance.flutter.vessel.support.NonNull;
import com.bytedance.flutter.vessel.support.Nullable;
import com.bytedance.flutter.vessel.utils.AdsLandingPagePatch;
import com.bytedance.flutter.vessel.utils.CpuBoostUtils;
import com.bytedance.flutter.vessel.utils.ReflectUtils;
import com.bytedance.flutter.vessel.utils.RouteUtils;
import com.bytedance.transbridgefluimpl.spec.flutter.FlutterBridgeImpl;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * user需要关注的fragment生命周期
 * <p>
 * onCreate -> onDestroy
 */
public abstract class DynamicFlutterFragment extends Fragment
        implements RouteAppPlugin.IRouteCallback, IPageInfo {
    /**
     * route path
     */
    public String mRoute; //唯一标示不能用此字段
    /**
     * Derived from mRoute by RouteUtils in onCreate; this is the key for monitoring, route
     * callbacks and the page lifecycle manager, and for showing or popping the page.
     */
    public String mUniqueRouteName; //唯一标示
    /**
     * Replaced in onCreate by an empty HashMap when missing or not a Map, so the later cast to Map
     * cannot fail.
     */
    public Object mParams;
    public PluginRegistry mPluginRegistry;
    /**
     * flutter的路由是否被push
     */
    public boolean mIsRoutePushed = false;
    public DynamicFlutterView mDynamicFlutterView;
    public PageLifecycleManager mPageLifecycleManager;
    public FlutterEngine mFlutterEngine;
    /**
     * dill包路径
     */
    public String mDynamicDillPath;

    /**
     * Cleared at the end of the first onShow, which limits viewport pre-transmission to the first
     * show only.
     */
    private boolean isFirstShow = true;
    /**
     * engine缓存, 这个字段的值是engine的key
     */
    public String mViewToken;

    /**
     * Records the first-frame time under mUniqueRouteName; onCreateView removes it before
     * re-adding it, so a reused view never holds it twice.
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
     * 注册plugin
     */
    public void onRegisterPlugins(PluginRegistry registry) {

    }

    /**
     * 注册plugin
     */
    public void onRegisterPlugins(FlutterEngine flutterEngine, PluginRegistry registry) {

    }

    /**
     * Needs a non-null mFlutterEngine and an attached activity; it runs in onCreate and again on
     * every onResume.
     */
    private void attachActivity() {
        TrickLifecyclePlugin.tryAttachActivity(
                mFlutterEngine.getActivityControlSurface(),
                getActivity(),
                getActivity().getLifecycle()
        );
    }

    /**
     * An empty token creates a new engine that this fragment owns. A token obtains a cached engine
     * keyed by that token, passing needPreCreate. Both paths forward plugin registration to the
     * two overridable onRegisterPlugins hooks.
     */
    private FlutterEngine createFlutterEngine() {
        PluginRegisterCallback pluginRegisterCallback = new PluginRegisterCallback() {
            @Override
            public void onPluginRegister(PluginRegistry registry) {
                DynamicFlutterFragment.this.onRegisterPlugins(registry);
            }

            @Override
            public void onPluginRegister(FlutterEngine flutterEngine, PluginRegistry registry) {
                DynamicFlutterFragment.this.onRegisterPlugins(flutterEngine, registry);
            }
        };
        return TextUtils.isEmpty(mViewToken) ?
                FlutterEngineManager.getInstance().createFlutterEngine(getContext(), null,
                        mDynamicDillPath, pluginRegisterCallback)
                :
                FlutterEngineManager.getInstance().obtainFlutterEngine(getContext(),
                        mViewToken, mUniqueRouteName, mDynamicDillPath, pluginRegisterCallback, needPreCreate());
    }

    /**
     * 是否需要预先创建下一个引擎
     */
    public boolean needPreCreate() {
        return false;
    }

    @Override
    public String getPageId() {
        // Returns "" instead of null when no route argument was given.
        return mRoute != null ? mRoute : "";
    }

    /**
     * 当前fragment唯一标识
     */
    public String getUniquePageName() {
        return mUniqueRouteName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CpuBoostUtils.tryBoost();
        super.onCreate(savedInstanceState);
        // Without arguments, the route, params, token and unique name all stay null, so
        // createFlutterEngine takes the fresh-engine branch.
        if (getArguments() != null) {
            mRoute = getArguments().getString("route");
            mParams = getArguments().getSerializable("params");
            mDynamicDillPath = getArguments().getString("package_dill_path");
            mViewToken = getArguments().getString("viewToken");
            mUniqueRouteName = RouteUtils.getUniqueRouteName(mRoute, this);
            if (mParams == null || !(mParams instanceof Map)) {
                mParams = new HashMap<>();
            }
            PageLaunchMonitor.recordTimestamp(mUniqueRouteName, "start_create_container");
            PageLaunchMonitor.notifyOnCreate((Map<String, Object>) mParams, mUniqueRouteName, this);
        }
        // Must come after reading the arguments, because the engine choice depends on mViewToken
        // and mDynamicDillPath.
        mFlutterEngine = createFlutterEngine();
        mPluginRegistry = FlutterEngineManager.getInstance().getPluginRegistryOfEngine(mFlutterEngine);
        // A null registry leaves mPageLifecycleManager null and skips route-callback registration;
        // the later lifecycle methods null-check both.
        if (mPluginRegistry != null) {
            RouteAppPlugin routeAppPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
            if (routeAppPlugin != null) {
                routeAppPlugin.registerRouteCallback(mUniqueRouteName, this);
            }
            AppLifecycleManager.addAppLifecycleListener(getActivity(), mPluginRegistry);
            mPageLifecycleManager = new PageLifecycleManager(mUniqueRouteName, mPluginRegistry);
        }
        // Placed after engine creation because attachActivity reads mFlutterEngine's activity
        // control surface.
        attachActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView is returned as is, so it keeps its engine
        // attachment and cover state; only the first-frame listener is refreshed.
        if (mDynamicFlutterView != null) {
            mDynamicFlutterView.removeOnFirstFrameRenderedListener(mFirstFrameListener);
            mDynamicFlutterView.addOnFirstFrameRenderedListener(mFirstFrameListener);
            return mDynamicFlutterView;
        }
        DynamicFlutterViewBuilder builder = createFlutterViewBuilder();
        mDynamicFlutterView = builder.build();
        //onCreateView要求第一帧截图是原始样子
        mDynamicFlutterView.showOriginalCover();
        // When hiding swaps in a screenshot cover, the view's background is made transparent up
        // front.
        if (showScreenShotWhenHide()) {
            mDynamicFlutterView.setTransparentBackground();
        }
        mDynamicFlutterView.addOnFirstFrameRenderedListener(mFirstFrameListener);
        PageLaunchMonitor.recordTimestamp(mUniqueRouteName, "end_create_container");
        return mDynamicFlutterView;
    }

    /**
     * 销毁时是否popRoute
     * flutter的路由
     */
    private void popCurrentRoute() {
        // Pops only after a successful push with both names and a registry present; clearing the
        // flag makes a repeated call do nothing.
        if (mIsRoutePushed && !TextUtils.isEmpty(mRoute) && !TextUtils.isEmpty(mUniqueRouteName) && mPluginRegistry != null) {
            RouteAppPlugin routeAppPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
            if (routeAppPlugin != null) {
                routeAppPlugin.popFlutter(mUniqueRouteName);
            }
            mIsRoutePushed = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPageLifecycleManager != null) {
            mPageLifecycleManager.onDestroy();
        }
        // Runs before popCurrentRoute, because that call clears mIsRoutePushed and the monitor
        // needs the pre-pop value.
        PageLaunchMonitor.notifyOnDestroy(mUniqueRouteName, mIsRoutePushed);
        popCurrentRoute();
        // Schedules a background frame through the engine's JNI before the engine is released or
        // handed back.
        if (mFlutterEngine != null && mFlutterEngine.getDartExecutor() != null && mFlutterEngine.getDartExecutor().getFlutterJNI() != null) {
            mFlutterEngine.getDartExecutor().getFlutterJNI().scheduleBackgroundFrame();
        }
        // Mirrors createFlutterEngine: an engine created without a token is destroyed here, while
        // a cached engine stays with the manager, which is only told that this page ended.
        if (TextUtils.isEmpty(mViewToken)) {
            FlutterEngineManager.getInstance().destroyEngine(mFlutterEngine);
        } else {
            FlutterEngineManager.getInstance().onPageDestroyed(mViewToken, mUniqueRouteName);
        }
    }

    @Override
    public void onDestroyView() {
        // mDynamicFlutterView is kept after the view is destroyed, so the next onCreateView
        // returns the same view.
        super.onDestroyView();
        if (mDynamicFlutterView != null) {
            mDynamicFlutterView.removeOnFirstFrameRenderedListener(mFirstFrameListener);
        }
    }

    @Override
    public void onRouteChannelReady() {
        // Pushes only while visible; otherwise the push waits for the next onShow.
        if (isShowing()) {
            tryNavigateToRoute();
        }
    }

    /**
     * flutter push路由
     */
    private void tryNavigateToRoute() {
        // The mIsRoutePushed check stops repeated onShow calls from pushing twice. If the channel
        // is not ready yet, nothing happens and onRouteChannelReady retries later.
        if (!mIsRoutePushed && !TextUtils.isEmpty(mRoute) && mPluginRegistry != null) {
            RouteAppPlugin routeAppPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
            if (routeAppPlugin != null && routeAppPlugin.isRouteChannelReady()) {
                AdsLandingPagePatch.appendAdsLandingPagePatch(getActivity(), mRoute, mParams, false);
                routeAppPlugin.navigateTo(mRoute, mUniqueRouteName, mParams, new RouteResultCallback());
                // Set as soon as navigateTo is sent, without waiting for the result callback.
                mIsRoutePushed = true;
            }
        }
    }


    /**
     * Order matters: attach the view and bridge delegate, preset the viewport, push the route,
     * show the page, and only then force a frame if the viewport was preset.
     */
    public final void onShow() {
        FlutterJNI flutterJNI = getEngineJNI();
        boolean pretransframe = false;
        if (mDynamicFlutterView != null) {
            mDynamicFlutterView.attachToFlutterEngine(mFlutterEngine);
            if (mPluginRegistry != null && getActivity() != null && mDynamicFlutterView != null) {
                FlutterBridgeImpl flutterBridge = VesselBridgeManager.getVesselPluginHolder(mPluginRegistry)
                        .getFlutterBridge();
                if (flutterBridge != null) {
                    flutterBridge.delegate(getActivity(), mDynamicFlutterView);
                }
            }
            // Only the first show can return true, and only when the feature flag is on and a
            // positive size is supplied.
            pretransframe = tryPretransViewPortSize(flutterJNI);
        }
        tryNavigateToRoute();
        showPage();
        if (pretransframe) {
            // Calls FlutterJNI's scheduleFrameNow by name through ReflectUtils.
            ReflectUtils.invokeMethod(FlutterJNI.class, "scheduleFrameNow", flutterJNI);
        }
        isFirstShow = false;
    }

    /**
     * 是否使用pretrans预先设置viewport,加快首帧时间,可配合{@link DynamicFlutterViewBuilder}使用
     */
    private boolean tryPretransViewPortSize(FlutterJNI flutterJNI) {
        // Each check returns false at the first unmet condition: the feature flag, first show, a
        // non-null JNI, a positive size and a positive density.
        if (VesselEnvironment.preTransViewSizeOnFragment == false) {
            return false;
        }

        if (isFirstShow == false) {
            return false;
        }

        if (flutterJNI == null) {
            return false;
        }


        Size size = pretransViewPortSize();
        if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return false;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Reads the density from the activity's default display, so the fragment must be attached
        // to an activity.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // The width and height are negated and every padding and inset is zero. For example, a
        // 1080×1920 size at density 3 sends 3, -1080 and -1920.
        if (density <= 0) {
            return false;
        }
        //设置viewPort大小,一定要设置为负数
        mFlutterEngine.getDartExecutor().getFlutterJNI()
                .setViewportMetrics(density, -size.getWidth(), -size.getHeight(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

        return true;
    }

    /**
     * pretrans信息使用
     */
    public Size pretransViewPortSize() {
        // The default null disables pre-transmission; a subclass returns a positive size to enable
        // it.
        return null;
    }

    /**
     * Returns null if any link in the engine, executor and JNI chain is null.
     */
    private FlutterJNI getEngineJNI() {
        if (mFlutterEngine != null && mFlutterEngine.getDartExecutor() != null && mFlutterEngine.getDartExecutor().getFlutterJNI() != null) {
            return mFlutterEngine.getDartExecutor().getFlutterJNI();
        }
        return null;
    }

    /**
     * The optional cover is shown before the view detaches from the engine. The view itself is
     * kept so the next onShow can reattach it.
     */
    public final void onHide() {
        if (mDynamicFlutterView != null) {
            if (showScreenShotWhenHide()) {
                mDynamicFlutterView.showScreenShotCover();
            }
            mDynamicFlutterView.detachFromFlutterEngine();
        }
    }

    /**
     * hide时是否显示transparent cover,默认不使用,当发现背景透明的时候可针对性参考使用
     */
    public boolean showScreenShotWhenHide() {
        return false;
    }

    @Override
    public void onHotRestart() {
        // Unlike tryNavigateToRoute, this re-pushes the route whether or not mIsRoutePushed is
        // set, so the page is rebuilt after a hot restart.
        if (!TextUtils.isEmpty(mRoute) && mPluginRegistry != null) {
            final RouteAppPlugin routeAppPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
            if (routeAppPlugin != null && routeAppPlugin.isRouteChannelReady()) {
                routeAppPlugin.navigateTo(mRoute, mUniqueRouteName, mParams, new RouteResultCallback());
                if (mDynamicFlutterView.isAttachedToFlutterEngine()) {
                    // Posting to the view's queue delays showPage until after the current
                    // navigateTo call has returned.
                    mDynamicFlutterView.post(new Runnable() {
                        @Override
                        public void run() {
                            routeAppPlugin.showPage(mUniqueRouteName, new RouteResultCallback());
                        }
                    });
                }
            }
        }
    }

    private void showPage() {
        if (mPluginRegistry == null) {
            return;
        }
        RouteAppPlugin routeAppPlugin = RouteAppPlugin.getRouteAppPluginFromRegistry(mPluginRegistry);
        // The page lifecycle manager is told the page appeared only when showPage was actually
        // sent over a ready channel.
        if (routeAppPlugin != null && routeAppPlugin.isRouteChannelReady() == true) {
            routeAppPlugin.showPage(mUniqueRouteName, new RouteResultCallback());
            if (mPageLifecycleManager != null) {
                mPageLifecycleManager.onAppear();
            }
        }
    }

    /**
     * Shared result handler for navigateTo and showPage. On success it marks the route as pushed
     * and hides the cover; errors and not-implemented replies change nothing.
     */
    public class RouteResultCallback implements MethodChannel.Result {
        @Override
        public void success(@Nullable Object result) {
            mIsRoutePushed = true;
            mDynamicFlutterView.hideCover();
        }

        @Override
        public void error(String errorCode, @Nullable String errorMessage, @Nullable Object errorDetails) {

        }

        @Override
        public void notImplemented() {

        }
    }

    /**
     * 页面关闭回调
     *
     * @param data
     */
    @Override
    public void finishPage(Map<String, Object> data) {

    }

    @Override
    public String getDillPluginName() {
        // Returns an empty plugin name by default.
        return "";
    }


    /**
     * 用于Fragment
     */
    @Override
    public void onPause() {
        // The disappear event goes out first. When the activity is finishing, the engine is
        // detached from it before the view detaches in onHide.
        if (mPageLifecycleManager != null) {
            mPageLifecycleManager.onDisappear();
        }
        if (getActivity().isFinishing()) {
            mFlutterEngine.getActivityControlSurface().detachFromActivity();
        }
        onHide();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The activity is reattached on every resume, because onPause may have detached it from a
        // finishing activity.
        super.onResume();
        attachActivity();
        if (isShowing()) {
            onShow();
        }
    }

    /**
     * 如果是fragment需要设置后面这几个值
     *
     * @param fragment
     * @param route
     * @param params
     * @param dillPath
     * @param viewToken
     */
    public static void applyArguments(DynamicFlutterFragment fragment, String route, Serializable params, String dillPath, String viewToken) {
        // These keys must match the ones read in onCreate.
        Bundle args = new Bundle();
        args.putString("route", route);
        args.putSerializable("params", params);
        args.putString("package_dill_path", dillPath);
        args.putString("viewToken", viewToken);
        fragment.setArguments(args);
    }

    /**
     * 是不是在页面可见状态：
     * 如果是activity那就一直是true 如果是tab可能需要实时判断
     */
    public abstract boolean isShowing();

    /**
     * 子类可以覆盖此方法来自定义 FlutterView 的构建创建过程
     *
     * @return FlutterView 的建造类
     */
    public DynamicFlutterViewBuilder createFlutterViewBuilder() {
        // The default builder uses the fragment's context; subclasses may supply their own.
        return new DynamicFlutterViewBuilder(getContext());
    }

    @Override
    public void hideCoverView() {
    }
}
