/*
 * Hosts a single Flutter fragment full-screen and feeds it the page's setup values. onCreate reads
 * the route, params, dill path and view token from the launching intent, installs a match-parent
 * FrameLayout, makes the status bar translucent over the content, and adds the fragment into that
 * container unless one is already registered under the tag. The activity callbacks below forward
 * to the fragment's engine when it has one. The nested fragment sends its view-builder, plugin,
 * finish and screenshot hooks back to whichever DynamicFlutterFragmentActivity hosts it, so
 * subclasses customise the page by overriding the activity's methods.
 */
package com.bytedance.flutter.vessel.route.v2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.flutter.pack.R;
import com.bytedance.flutter.vessel.engine.FragmentAdapter;
import com.bytedance.flutter.vessel.route.RouteAppPlugin;
import com.bytedance.flutter.vessel.support.AppCompatActivity;
import com.bytedance.flutter.vessel.support.NonNull;
import com.bytedance.flutter.vessel.support.Nullable;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

import java.io.Serializable;
import java.util.Map;

/**
 * v2动态化使用的activity
 */

public abstract class DynamicFlutterFragmentActivity extends AppCompatActivity
        implements RouteAppPlugin.IRouteCallback {

    /**
     * Tag the fragment is added under and looked up by, so a fragment already registered under it
     * is reused rather than added a second time.
     */
    private static final String TAG_FLUTTER_FRAGMENT = "dynamic_flutter_fragment";

    /**
     * Filled from the intent in onCreate and handed to the fragment as its arguments; each may
     * stay null when its extra is absent.
     */
    public String mRoute;
    public String mDynamicDillPath;
    public Serializable mParams;
    public String mViewToken;

    /**
     * Container whose id is the target of the fragment transaction, so it must be in the view tree
     * before the fragment is added.
     */
    private FrameLayout mRootView;
    private DynamicFlutterFragment flutterFragment;

    /**
     * The order matters: params must be read before the fragment gets its arguments, and the
     * container must be set as content before a fragment is added into its id.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        extractParamsFromIntent();
        setContentView(createFragmentContainer());
        configureStatusBarForFullscreenFlutterExperience();
        ensureFlutterFragmentCreated();
    }

    /**
     * Forwarded to the engine before super runs; with no engine only the default handling happens.
     */
    @Override
    public void onNewIntent(@NonNull Intent intent) {
        FlutterEngine flutterEngine = flutterFragment.mFlutterEngine;
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onNewIntent(intent);
        }
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FlutterEngine flutterEngine = flutterFragment.mFlutterEngine;
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FlutterEngine flutterEngine = flutterFragment.mFlutterEngine;
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * super is never called, so back presses go only to Flutter's navigator as a route pop, and
     * with no engine a back press does nothing.
     */
    @Override
    public void onBackPressed() {
        FlutterEngine flutterEngine = flutterFragment.mFlutterEngine;
        if (flutterEngine != null) {
            flutterEngine.getNavigationChannel().popRoute();
        }
    }

    @Override
    public void onUserLeaveHint() {
        FlutterEngine flutterEngine = flutterFragment.mFlutterEngine;
        if (flutterEngine != null) {
            flutterEngine.getActivityControlSurface().onUserLeaveHint();
        }
    }


    /**
     * A null or empty viewToken falls back to a fixed default, so the token passed on is never
     * empty.
     */
    private void extractParamsFromIntent() {
        mViewToken = getIntent().getStringExtra("viewToken");
        if (TextUtils.isEmpty(mViewToken)) {
            mViewToken = "defaultV2Activity";
        }
        mRoute = getIntent().getStringExtra("route");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read from the extras bundle because params is a Serializable, not a string extra.
            mParams = extras.getSerializable("params");
        }
        mDynamicDillPath = getIntent().getStringExtra("package_dill_path");
    }

    @NonNull
    private View createFragmentContainer() {
        mRootView = new FrameLayout(this);
        mRootView.setId(R.id.dynamic_flutter_fragment_id);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mRootView.setLayoutParams(layoutParams);
        return mRootView;
    }

    private void configureStatusBarForFullscreenFlutterExperience() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // ARGB colour: alpha 0x40 is 64 of 255, so roughly 25% opaque black.
            window.setStatusBarColor(0x40000000);
            // Lets the layout extend beneath the status bar while keeping insets stable.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The fragment is built and added only when none is found under the tag; otherwise the found
     * instance is kept.
     */
    private void ensureFlutterFragmentCreated() {
        flutterFragment = (DynamicFlutterFragment) FragmentAdapter.getFragment(this, TAG_FLUTTER_FRAGMENT);
        if (flutterFragment == null) {
            flutterFragment = new MyFlutterFragment();
            MyFlutterFragment.applyArguments(flutterFragment, mRoute, mParams, mDynamicDillPath, mViewToken);
            // commit is asynchronous, so the fragment is attached only after the transaction runs,
            // not when this method returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.dynamic_flutter_fragment_id, flutterFragment, TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
    }

    /**
     * The data map is ignored; finishing the page only closes the activity.
     */
    @Override
    public void finishPage(Map<String, Object> data) {
        finish();
    }

    /**
     * Each override defers to the host activity when it is a DynamicFlutterFragmentActivity and
     * otherwise falls back to the base behaviour, except that plugin registration does nothing
     * under another host.
     */
    public static class MyFlutterFragment extends DynamicFlutterFragment {

        @Override
        public DynamicFlutterViewBuilder createFlutterViewBuilder() {
            if (getActivity() instanceof DynamicFlutterFragmentActivity) {
                return ((DynamicFlutterFragmentActivity) getActivity()).createFlutterViewBuilder();
            }
            return super.createFlutterViewBuilder();
        }

        @Override
        public boolean isShowing() {
            // Always true, so this fragment always reports itself as showing.
            return true;
        }

        @Override
        public void finishPage(Map<String, Object> data) {
            if (getActivity() instanceof DynamicFlutterFragmentActivity) {
                ((DynamicFlutterFragmentActivity) getActivity()).finishPage(data);
            } else {
                super.finishPage(data);
            }
        }

        @Override
        public void onRegisterPlugins(FlutterEngine flutterEngine, PluginRegistry registry) {
            if (getActivity() instanceof DynamicFlutterFragmentActivity) {
                ((DynamicFlutterFragmentActivity) getActivity()).onRegisterPlugins(flutterEngine, registry);
            }
        }

        @Override
        public boolean showScreenShotWhenHide() {
            if (getActivity() instanceof DynamicFlutterFragmentActivity) {
                return ((DynamicFlutterFragmentActivity) getActivity()).showScreenShotWhenPaused();
            }
            return super.showScreenShotWhenHide();
        }
    }

    /**
     * 注册plugin
     */
    public abstract void onRegisterPlugins(FlutterEngine flutterEngine, PluginRegistry registry);

    /**
     * Override to supply a custom builder; the nested fragment asks its host activity for this.
     */
    public DynamicFlutterViewBuilder createFlutterViewBuilder() {
        return new DynamicFlutterViewBuilder(this);
    }

    /**
     * Read by the fragment's showScreenShotWhenHide; false by default.
     */
    public boolean showScreenShotWhenPaused() {
        return false;
    }

    @Override
    public void onRouteChannelReady() {

    }

    /**
     * Final and empty, so subclasses cannot react to hot restarts here.
     */
    @Override
    public final void onHotRestart() {
    }

    @Override
    public void hideCoverView() {

    }


    /**
     * @return 获取唯一标志
     */
    public String getUniquePageName() {
        // Like the accessors below, this needs flutterFragment, which is assigned only in
        // onCreate.
        return flutterFragment.getUniquePageName();
    }

    /**
     * 返回用户活动的持有的SDk engine
     */
    @Nullable
    public FlutterEngine getFlutterEngine() {
        return flutterFragment.mFlutterEngine;
    }

    public final FrameLayout getRootView() {
        return mRootView;
    }

    public final ImageView getCoverView() {
        // Goes through the fragment's Flutter view, so that view must already exist.
        return flutterFragment.mDynamicFlutterView.mCoverView;
    }

    public final FlutterView getFlutterView() {
        return flutterFragment.mDynamicFlutterView;
    }

}
