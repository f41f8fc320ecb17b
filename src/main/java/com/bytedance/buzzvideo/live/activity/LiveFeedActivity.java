/*
 * Shows the live feed fragment from ILiveFeedUiService under a title bar, with a loading layout
 * that stays visible until the feed reports its end through feedEnd. Gift resources are loaded at
 * one of two points, chosen by the setting live_is_load_gift_after_feed_end: in onCreate when the
 * setting is false, or in feedEnd when it is true.
 */
package com.bytedance.buzzvideo.live.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bytedance.android.livesdkapi.feed.IFeedActivity;
import com.bytedance.buzzvideo.live.impl.R;
import com.bytedance.buzzvideo.live.inner_api.ILiveFeedUiService;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.titlebar.TextTitleBar;
import com.bytedance.ies.dmt.ui.titlebar.listener.OnTitleBarClickListener;
import com.bytedance.ies.dmt.ui.widget.DmtLoadingLayout;

import unnamed.LiveSdkBootstrap;
import unnamed.AppContextHolder;
import unnamed.ServiceLocator2;

@SuppressLint("ActivityLaunch")
public class LiveFeedActivity extends BaseLiveSdkActivity implements IFeedActivity {

    public TextTitleBar titleBar;
    public DmtLoadingLayout loadingLayout;

    /**
     * Uses the application-level context holder, so callers need no activity reference.
     */
    public static void launch() {
        Context context = AppContextHolder.INSTANCE.getContext();
        Intent intent = new Intent(context, LiveFeedActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void feedEnd() {
        loadingLayout.setVisibility(View.GONE);
        // Example: with the setting true, onCreate skips loading and this call does it; with the
        // setting false or unset (default false), only onCreate loads.
        if (LiveSdkBootstrap.getLiveService() != null && (boolean)LiveSdkBootstrap.getLiveService().getLiveSettingValue("live_is_load_gift_after_feed_end", Boolean.FALSE)) {
            LiveSdkBootstrap.initGiftResources();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_activity_live_feed);
        loadingLayout = findViewById(R.id.dmt_loading_layout);
        // Passes 52 dp converted to pixels for this screen's density.
        loadingLayout.setUseScreenHeight((int) UIUtils.dip2Px(this, 52));
        loadingLayout.setVisibility(View.VISIBLE);
        titleBar = findViewById(R.id.live_page_title_bar);
        titleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void onBackClick(View v) {
                // Back in the title bar finishes the activity directly.
                finish();
            }

            @Override
            public void onEndBtnClick(View v) {
            }
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment feedFragment = ServiceLocator2.getService(ILiveFeedUiService.class).createLiveFeedFragment();
        fragmentTransaction.add(R.id.fragment_container, feedFragment);
        fragmentTransaction.commit();

        if (LiveSdkBootstrap.getLiveService() != null && !(boolean)LiveSdkBootstrap.getLiveService().getLiveSettingValue("live_is_load_gift_after_feed_end", Boolean.FALSE)) {
            LiveSdkBootstrap.initGiftResources();
        }
    }

    @Override
    public void setTile(String title) {
        // Guards calls that arrive before onCreate has set the title bar.
        if (titleBar != null) {
            titleBar.setTitle(title);
        }
    }

    @Override
    public int getPageId() {
        return 3;
    }
}
