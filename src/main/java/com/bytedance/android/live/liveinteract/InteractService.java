package com.bytedance.android.live.liveinteract;

import android.widget.FrameLayout;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.live.liveinteract.api.BaseLinkControlWidget;
import com.bytedance.android.live.liveinteract.api.BaseLinkWidget;
import com.bytedance.android.live.liveinteract.api.IInteractService;
import com.bytedance.android.live.liveinteract.api.ILinkCrossRoomWidget;
import com.bytedance.android.live.liveinteract.widget.LinkControlWidget;
import com.bytedance.android.live.liveinteract.widget.LinkCrossRoomWidget;
import com.bytedance.android.live.liveinteract.widget.LinkInRoomAudioWidget;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.android.livesdk.chatroom.interact.RadioStateCallback;
import com.bytedance.ies.sdk.widgets.LiveWidget;

/**
 * The link widgets of the live part: the link control and the anchors' cross-room link, whose widget (the last one
 * made) gives the live screen the cross-room video's size; and an audio room's in-room link-mic. The in-room video
 * link's and in-room PK's widgets are not in the build.
 */
public class InteractService implements IInteractService {
    public LinkCrossRoomWidget linkCrossRoomWidget;

    @Override
    public BaseLinkControlWidget createLinkControlWidget(BaseLinkControlWidget.Callback callback) {
        return new LinkControlWidget();
    }

    @Override
    public BaseLinkWidget createLinkCrossRoomWidget(LiveVideoClientFactory liveVideoClientFactory, FrameLayout frameLayout) {
        linkCrossRoomWidget = new LinkCrossRoomWidget(liveVideoClientFactory, frameLayout);
        return linkCrossRoomWidget;
    }

    @Override
    public BaseLinkWidget createLinkInRoomAudioWidget(ILiveStream iLiveStream, RadioStateCallback radioStateCallback) {
        return new LinkInRoomAudioWidget();
    }

    @Override
    public LiveWidget createLinkInRoomPkWidget() {
        return null;
    }

    @Override
    public LiveWidget createLinkInRoomVideoAnchorWidget(LiveVideoClientFactory liveVideoClientFactory) {
        return null;
    }

    @Override
    public LiveWidget createLinkInRoomVideoGuestWidget(FrameLayout frameLayout) {
        return null;
    }

    @Override
    public ILinkCrossRoomWidget linkCrossRoomWidget() {
        return linkCrossRoomWidget;
    }
}
