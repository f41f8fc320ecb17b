package com.bytedance.android.livesdk;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.bytedance.android.live.room.IRoomService;
import com.bytedance.android.livesdk.report.IReportService;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdk.service.LiveImplProvider;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.LiveActivityProxy;
import com.bytedance.android.live.browser.IBrowserService;
import com.bytedance.android.livesdkapi.base.ILiveBrowserFragment;
import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBgBroadcastFragment;
import com.bytedance.android.livesdkapi.depend.model.broadcast.ILiveBroadcastCallback;
import com.bytedance.android.livesdkapi.service.ILiveService;

import unnamed.EnterRoomSession;
import unnamed.GiftPlayControllerRegistry;
import unnamed.ServiceLocator2;
import unnamed.LiveBroadcastFragment;
import unnamed.LiveReportRequest;
import unnamed.StartLivePreviewFragment;

/**
 * The live service behind TTLiveSDK: settings come from the stored live settings, links go to
 * the registered action handler, and the room entry is the current EnterRoomSession; it keeps one
 * gift play controller registry and makes the broadcast screen's fragment.
 */
public class LiveService implements ILiveService {
    private final ILiveGiftPlayControllerManager giftPlayControllerManager = GiftPlayControllerRegistry.getInstance();

    @Override
    public <T> T getLiveSettingValue(String key, T defaultValue) {
        return TTLiveSettingUtil.getValue(key, defaultValue);
    }

    @Override
    public boolean handleSchema(Context context, Uri uri) {
        ILiveActionHandler handler = actionHandler();
        return handler != null && handler.handle(context, uri);
    }

    @Override
    public ILiveActionHandler actionHandler() {
        return ServiceLocator2.getService(ILiveActionHandler.class);
    }

    @Override
    public ILiveOntologyInfoManager getLiveOntologyRecord() {
        return EnterRoomSession.getInstance();
    }

    @Override
    public ILiveGiftPlayControllerManager getLiveGiftPlayControllerManager() {
        return giftPlayControllerManager;
    }

    /**
     * With no room yet, the camera preview comes first; with the room made, the broadcast's screen.
     */
    @Override
    public Fragment createLiveBroadcastFragment(ILiveBroadcastCallback callback, Bundle bundle) {
        if (ServiceLocator2.getService(IRoomService.class).getCurrentRoom() == null) {
            return StartLivePreviewFragment.newInstance();
        }
        return LiveBroadcastFragment.newInstance(callback, bundle);
    }

    /**
     * The live browser page comes from the browser module.
     */
    @Override
    public ILiveBrowserFragment createLiveBrowserFragment(Bundle bundle) {
        return ServiceLocator2.getService(IBrowserService.class).createLiveBrowserFragment(bundle);
    }

    /**
     * Neither the verify page nor the background broadcast page is in the tree, so there is no
     * fragment (null) for either.
     */
    @Override
    public Fragment createCommonVerifyFragment(Context context, Bundle bundle) {
        return null;
    }

    @Override
    public ILiveBgBroadcastFragment createLiveBgBroadcastFragment(Bundle bundle) {
        return null;
    }

    /**
     * No page of the tree runs through a proxy of its own, so each type gets the plain proxy,
     * which follows the activity and leaves its results alone.
     */
    @Override
    public LiveActivityProxy getActivityProxy(FragmentActivity activity, int type) {
        return new LiveActivityProxy(activity);
    }

    /**
     * A report of the request's user goes to the live part's report service, as a user report
     * (type 0) over the context's activity.
     */
    @Override
    public void liveReport(Context context, LiveReportRequest request) {
        LiveImplProvider.provide(IReportService.class).showReportDialog((Activity) context, 0,
                request.reportedUserId, request.user, request.enterFrom, false);
    }
}
