/*
 * Transparent host activity whose content is chosen by the int extra intent_type. A value of 1
 * adds an SDK browser fragment, 2 leaves the activity open with no fragment, and 3 adds an SDK
 * verify fragment. Any other value, including a missing extra read as 0, finishes at once.
 * shouldKeepPlaying returns false, so the base class turns the global keep-playing flag off while
 * this activity is resumed. Activity results go to the listener stored by this class's own
 * setOnLiveActivityResultListener.
 */
package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.livesdkapi.ILiveActivityResultListener;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.base.ILiveBrowserActivity;
import com.bytedance.android.livesdkapi.base.ILiveBrowserFragment;
import com.bytedance.android.livesdkapi.service.ILiveService;
import com.bytedance.buzzvideo.live.impl.R;

import unnamed.LiveSdkBootstrap;

@SuppressLint("ActivityLaunch")
public class LiveDummyActivity extends BaseLiveSdkActivity implements ILiveBrowserActivity, ILiveActivityResultListener {

    public ILiveBrowserFragment browserFragment;
    /**
     * Set through this class's setter, which replaces the base one, so the base
     * liveActivityResultListener field is not assigned by that call.
     */
    public ILiveActivityResultListener.OnLiveActivityResultListener resultListener;

    static {
        // Runs again when this class is initialized; the base class initializer has already run by
        // then.
        LiveSdkBootstrap.getLiveService();
    }

    @Override
    @Nullable
    public ILiveBrowserFragment getBrowserFragment() {
        return browserFragment;
    }

    public final void startVerifyFragment(Bundle bundle) {
        Fragment fragment = null;
        // Nothing is added when the SDK service is unavailable; the activity stays open and empty.
        ILiveService liveService = TTLiveSDK.getLiveService();
        if (liveService != null) {
            fragment = liveService.createCommonVerifyFragment(this, bundle);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            beginTransaction.add(R.id.fragment_container, fragment);
            beginTransaction.commit();
        }
    }

    public final void startBrowserFragment(Bundle bundle) {
        ILiveService liveService = TTLiveSDK.getLiveService();
        if (liveService == null) {
            return;
        }
        browserFragment = liveService.createLiveBrowserFragment(bundle);

        // The fragment's arguments are set to the same bundle that was passed to
        // createLiveBrowserFragment.
        Fragment fragment = browserFragment.getFragment();
        fragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.add(R.id.fragment_container, fragment);
        // Allowing state loss means the add is still committed if state was already saved, at the
        // cost of losing it on restore.
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean shouldKeepPlaying() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultListener != null) {
            resultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (browserFragment != null) {
            // While a browser fragment exists, back is always given to it and never reaches
            // default handling, whatever the fragment does with it.
            browserFragment.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_dummy);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT); // 设置activity背景透明
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        Intent intent = getIntent();
        int type = intent.getIntExtra("intent_type", 0);
        if (type == 1) {
            startBrowserFragment(intent.getExtras());
        } else if (type == 2) {
            handleEmptyRequest(intent.getExtras());
        } else if (type == 3) {
            startVerifyFragment(intent.getExtras());
        } else {
            finish();
        }
    }

    public final void handleEmptyRequest(Bundle bundle) {
        // do nothing
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public void setOnLiveActivityResultListener(ILiveActivityResultListener.OnLiveActivityResultListener listener) {
        this.resultListener = listener;
    }
}
