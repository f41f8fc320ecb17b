package com.bytedance.android.livesdk;

import android.content.Context;
import android.net.Uri;

import com.bytedance.android.live.base.sp.TTLiveSettingUtil;
import com.bytedance.android.livesdk.schema.interfaces.ILiveActionHandler;
import com.bytedance.android.livesdkapi.ILiveOntologyInfoManager;
import com.bytedance.android.livesdkapi.service.ILiveService;

import unnamed.EnterRoomSession;
import unnamed.ServiceLocator2;

/**
 * The live service behind TTLiveSDK: settings come from the stored live settings, links go to
 * the registered action handler, and the room entry is the current EnterRoomSession.
 */
public class LiveService implements ILiveService {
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
}
