/*
 * Hosts a Flutter page inside an Android fragment: the route, params and dill path travel in the
 * fragment's arguments, onCreate unpacks them, and onCreateView asks the subclass for the Flutter
 * view, registers plugins and starts it. onActivityCreated then ties page and app lifecycle
 * managers to that view's plugin registry. Start, resume, pause and stop are forwarded to the
 * view, and onDestroy pops the route before the view is destroyed. Most callbacks assume
 * onCreateView has already set mDynamicFlutterView.
 */
package com.bytedance.flutter.vessel.route.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.flutter.vessel.monitor.IPageInfo;
import com.bytedance.flutter.vessel.monitor.detail.PageLaunchMonitor;
import com.bytedance.flutter.vessel.route.AppLifecycleManager;
import com.bytedance.flutter.vessel.route.PageLifecycleManager;
import com.bytedance.flutter.vessel.route.viewbuilder.IDynamicFlutterView;
import com.bytedance.flutter.vessel.support.Fragment;
import com.bytedance.flutter.vessel.support.NonNull;
import com.bytedance.flutter.vessel.support.Nullable;
import com.bytedance.flutter.vessel.utils.AdsLandingPagePatch;

import io.flutter.plugin.common.PluginRegistry;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseFlutterFragment extends Fragment implements IPageInfo {

    public String mRoute;
    /**
     * When arguments are present, this ends up as the Map returned by PageLaunchMonitor in
     * onCreate.
     */
    public Object mParams;
    public String mDynamicDillPath;
    public IDynamicFlutterView mDynamicFlutterView;
    public PageLifecycleManager mPageLifecycleManager;

    /**
     * Subclasses create the Flutter view hosted by this fragment.
     */
    public abstract IDynamicFlutterView createFlutterView();

    /**
     * Stores the three values under the same keys onCreate reads back; the keys must stay in step
     * with onCreate or the values are lost.
     */
    public static void applyArguments(BaseFlutterFragment fragment, String route, Serializable params, String dillPath) {
        Bundle args = new Bundle();
        args.putString("route", route);
        args.putSerializable("params", params);
        args.putString("package_dill_path", dillPath);
        fragment.setArguments(args);
    }

    @Override
    public String getPageId() {
        // Falls back to an empty id when no route was passed, so callers never receive null.
        return (mRoute != null) ? mRoute : "";
    }

    @Override
    public String getDillPluginName() {
        return "";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on onCreateView having built the view, which the fragment lifecycle runs before
        // this; both managers use the same plugin registry.
        mPageLifecycleManager = new PageLifecycleManager(mDynamicFlutterView.getUniqueRouteName(), mDynamicFlutterView.getPluginRegistry());
        AppLifecycleManager.addAppLifecycleListener(getActivity(), mDynamicFlutterView.getPluginRegistry());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mRoute = getArguments().getString("route");
            mParams = getArguments().getSerializable("params");
            // A missing or non-Map params value becomes an empty map so the Map cast below cannot
            // fail; for example, a String passed as params is dropped.
            if (mParams == null || !(mParams instanceof Map)) {
                mParams = new HashMap();
            }
            mDynamicDillPath = getArguments().getString("package_dill_path");
            // The monitor's returned map replaces mParams before the ads patch reads it.
            mParams = PageLaunchMonitor.notifyOnCreate((Map) mParams, mRoute, this);
            AdsLandingPagePatch.appendAdsLandingPagePatch(getActivity(), mRoute, mParams, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PageLaunchMonitor.recordTimestamp(mRoute, "start_create_container");
        mDynamicFlutterView = createFlutterView();
        // Plugins are registered before onFlutterViewCreated starts the view, so a subclass's
        // onRegisterPlugins runs ahead of runApp.
        onRegisterPlugins(mDynamicFlutterView.getPluginRegistry());
        onFlutterViewCreated();
        PageLaunchMonitor.recordTimestamp(mRoute, "end_create_container");
        // The subclass's view must also be an Android View, or this cast throws.
        return (View) mDynamicFlutterView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        IDynamicFlutterView dynamicFlutterView = mDynamicFlutterView;
        if (dynamicFlutterView != null) {
            // Reports teardown along with whether the route was pushed, then pops it while the
            // view is still alive; the view is destroyed only afterwards, in onFragmentDestroy.
            PageLaunchMonitor.notifyOnDestroy(mRoute, dynamicFlutterView.isRoutePushed());
            mDynamicFlutterView.popCurrentRoute();
            // The native view may be absent, hence the check before scheduling a background frame.
            if (mDynamicFlutterView.getFlutterNativeView() != null) {
                mDynamicFlutterView.getFlutterNativeView().scheduleBackgroundFrame();
            }
        }

        onFragmentDestroy();
    }

    public void onFragmentDestroy() {
        if (mDynamicFlutterView != null) {
            // Removes the listener through the same registry it was added with in
            // onActivityCreated, before the view is destroyed.
            AppLifecycleManager.removeAppLifecycleListener(mDynamicFlutterView.getPluginRegistry());
            mDynamicFlutterView.destroy();
        }
    }

    public void onRegisterPlugins(PluginRegistry registry){}

    public void onFlutterViewCreated() {
        // Default start hook: runs the app with a null argument once plugins are registered, and
        // subclasses may override it.
        mDynamicFlutterView.runApp(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Like the other forwarded callbacks, this dereferences the view without a null check and
        // depends on onCreateView having run.
        mDynamicFlutterView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mDynamicFlutterView.onPostResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        mDynamicFlutterView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mDynamicFlutterView.onStop();
    }
}
