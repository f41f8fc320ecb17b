/*
 * Hosts the SDK's live broadcast fragment and gives it a callback that registers and unregisters
 * broadcast receivers against this activity. onCreate drops any saved fragment state and clears
 * the fragment manager before adding a freshly created fragment, so a recreated activity never
 * shows a restored copy next to the new one. The gift play controller manager is initialized and
 * released under this instance's hashCode.
 */
package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.live.broadcast.api.ILiveBroadcastFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBroadcastCallback;
import com.bytedance.buzzvideo.live.impl.R;

import unnamed.LiveSdkBootstrap;

@SuppressLint("ActivityLaunch")
public class LiveBroadcastActivity extends BaseLiveSdkActivity {

    public Fragment liveFragment;
    /**
     * Passed to the SDK when the fragment is created. Receivers registered through it are bound to
     * this activity, so they must be unregistered through it before the activity is destroyed.
     */
    public ILiveBroadcastCallback broadcastCallback = new ILiveBroadcastCallback() {
        @Override
        public void registerReceiver(@Nullable BroadcastReceiver receiver, IntentFilter filter) {
            LiveBroadcastActivity.this.registerReceiver(receiver, filter);
        }

        @Override
        public void unregisterReceiver(@Nullable BroadcastReceiver receiver) {
            LiveBroadcastActivity.this.unregisterReceiver(receiver);
        }
    };

    @Override
    public void onBackPressed() {
        // Only fragments implementing ILiveBroadcastFragment get a chance to consume back; a true
        // return stops default handling.
        if (liveFragment instanceof ILiveBroadcastFragment) {
            ILiveBroadcastFragment fragment = (ILiveBroadcastFragment) liveFragment;
            if (fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Removing the saved fragment state key before super.onCreate stops FragmentActivity
            // from restoring the old fragments.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.live_activity_live_base);
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Also clears any fragments already attached, synchronously.
        removeAllFragments();
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }

        LiveSdkBootstrap.getLiveService().getLiveGiftPlayControllerManager().initialize(hashCode(), this);
        liveFragment = LiveSdkBootstrap.getLiveService().createLiveBroadcastFragment(broadcastCallback, bundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragment_container, liveFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        broadcastCallback = null;
        super.onDestroy();
        LiveSdkBootstrap.getLiveService().getLiveGiftPlayControllerManager().release(hashCode());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public int getPageId() {
        return 1;
    }
}
