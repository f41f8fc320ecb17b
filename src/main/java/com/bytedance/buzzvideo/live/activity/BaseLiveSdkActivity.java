/*
 * Base activity for live screens that host SDK fragments and bracket each visible period with
 * shared state. On resume it saves the global keep-playing flag into keepPlayingState, replaces
 * the flag with shouldKeepPlaying(), and reports getPageId() to the host app. On pause it puts the
 * saved flag back and reports -1. Activity results are passed to whatever listener was registered
 * through setOnLiveActivityResultListener. Subclasses override getPageId and shouldKeepPlaying to
 * change what is reported.
 */
package com.bytedance.buzzvideo.live.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.livesdkapi.ILiveActivityResultListener;
import com.bytedance.android.livesdkapi.host.IHostApp;
import com.bytedance.common.ui.activity.BaseActivity;

import java.util.List;

import unnamed.PlaybackKeepState;
import unnamed.LiveSdkBootstrap;
import unnamed.ServiceLocator2;

public abstract class BaseLiveSdkActivity extends BaseActivity implements ILiveActivityResultListener {

    public ILiveActivityResultListener.OnLiveActivityResultListener liveActivityResultListener;
    /**
     * Global flag value seen at the last resume, written back on pause so this screen's override
     * does not outlive its visible period.
     */
    public boolean keepPlayingState;
    static {
        // Runs once when the class is initialized, before any subclass instance exists; the
        // returned service is discarded.
        LiveSdkBootstrap.getLiveService();
    }

    public void removeAllFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments.isEmpty()) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            ft.remove(fragment);
        }
        // Commits synchronously, so the fragments are gone before a caller adds new ones later in
        // the same method.
        ft.commitNowAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (liveActivityResultListener != null) {
            liveActivityResultListener.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        PlaybackKeepState.INSTANCE.setKeepPlaying(keepPlayingState);
        IHostApp iHostApp = ServiceLocator2.getService(IHostApp.class);
        if (iHostApp != null) {
            iHostApp.setCurrentPage(-1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: if the flag is true and shouldKeepPlaying() returns false, keepPlayingState
        // becomes true, the flag becomes false, and onPause restores it to true.
        keepPlayingState = PlaybackKeepState.INSTANCE.isKeepPlaying();
        PlaybackKeepState.INSTANCE.setKeepPlaying(shouldKeepPlaying());
        IHostApp iHostApp = ServiceLocator2.getService(IHostApp.class);
        if (iHostApp != null) {
            iHostApp.setCurrentPage(getPageId());
        }
    }

    @Override
    public void setOnLiveActivityResultListener(ILiveActivityResultListener.OnLiveActivityResultListener listener) {
        this.liveActivityResultListener = listener;
    }

    public int getPageId() {
        return -1;
    }

    public boolean shouldKeepPlaying() {
        return true;
    }
}
