/*
 * Keeps the screen on while hosting the SDK's background broadcast fragment. onCreate registers
 * this instance with the gift play controller manager under its hashCode and adds the fragment.
 * onDestroy releases the same key, so both calls must use the same hashCode value.
 */
package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBgBroadcastFragment;
import com.bytedance.buzzvideo.live.impl.R;

import unnamed.LiveSdkBootstrap;

@SuppressLint("ActivityLaunch")
public class LiveBgBroadcastActivity extends BaseLiveSdkActivity {
    public ILiveBgBroadcastFragment broadcastFragment;

    @Override
    public void finish() {
        if (broadcastFragment != null) {
            // Lets the fragment wind down before the activity itself finishes.
            broadcastFragment.finish();
        }
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // The fragment handles back first; only when it returns false does the activity fall back
        // to default back handling.
        if (!broadcastFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_base);
        if (getWindow() != null) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        Bundle bundle = new Bundle();
        if (getIntent() != null) {
            // getExtras() returns null when the intent carries no extras, and that null replaces
            // the empty bundle.
            bundle = getIntent().getExtras();
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        LiveSdkBootstrap.getLiveService().getLiveGiftPlayControllerManager().initialize(hashCode(), this);
        broadcastFragment = LiveSdkBootstrap.getLiveService().createLiveBgBroadcastFragment(bundle);
        fragmentTransaction.add(R.id.fragment_container, (Fragment) broadcastFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LiveSdkBootstrap.getLiveService().getLiveGiftPlayControllerManager().release(hashCode());
    }
}
