/*
 * Service that supplies the interaction widgets: a link control widget wired to a load/unload
 * callback, plus cross-room, in-room audio, PK, video anchor and video guest widgets. Each method
 * takes only what that widget needs, such as a video client factory, a FrameLayout container, or a
 * live stream with a radio state callback. linkCrossRoomWidget returns the cross-room video sizing
 * through ILinkCrossRoomWidget.
 */
package com.bytedance.android.live.liveinteract.api;

import android.widget.FrameLayout;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.chatroom.interact.RadioStateCallback;
import com.bytedance.ies.sdk.widgets.LiveWidget;

public interface IInteractService extends IService {
    BaseLinkControlWidget createLinkControlWidget(BaseLinkControlWidget.Callback callback);

    BaseLinkWidget createLinkCrossRoomWidget(LiveVideoClientFactory liveVideoClientFactory, FrameLayout frameLayout);

    BaseLinkWidget createLinkInRoomAudioWidget(ILiveStream iLiveStream, RadioStateCallback radioStateCallback);

    LiveWidget createLinkInRoomPkWidget();

    LiveWidget createLinkInRoomVideoAnchorWidget(LiveVideoClientFactory liveVideoClientFactory);

    LiveWidget createLinkInRoomVideoGuestWidget(FrameLayout frameLayout);

    ILinkCrossRoomWidget linkCrossRoomWidget();
}
