/*
 * Hosts a BrowserFragment inside a proxied FragmentActivity. onCreate sets the container layout,
 * creates the fragment and then calls initFragment. initFragment reads the "url" intent extra and
 * either finishes the activity when it is empty, or passes the URL in the fragment's arguments and
 * swaps the fragment into the content container.
 */
package com.bytedance.android.livesdk.sign;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.livesdk.module.R;
import com.bytedance.android.livesdkapi.LiveActivityProxy;

import unnamed.BrowserFragment;

/**
 * Live Broadcast Set Proxy
 * Supports placing fragments into this container
 **/

public class BroadcastSigningActivityProxy extends LiveActivityProxy {

    public BrowserFragment fragment;
    public String url;

    public BroadcastSigningActivityProxy(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Relies on onCreate having set the layout and created the fragment first; a missing or empty
     * URL ends the activity without adding any fragment.
     */
    public final void initFragment() {
        url = activity.getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            activity.finish();
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putBoolean("bundle_user_webview_title", true);
        fragment.setArguments(arguments);
        arguments.putString("url", url);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.content_container, fragment);
        // commitAllowingStateLoss lets the transaction run even after the activity's state has
        // been saved, at the cost of the change not being restored with that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        activity.setContentView(R.layout.ttlive_activity_proxy_container);
        fragment = new BrowserFragment();
        initFragment();
    }
}
