package com.bytedance.android.live.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.android.live.broadcast.api.stream.ILiveStream;
import com.bytedance.android.livesdk.chatroom.interact.LiveVideoClientFactory;
import com.bytedance.ies.sdk.widgets.DataCenter;

import unnamed.PlayDataSource;
import unnamed.RemindMessage;

/**
 * The interaction layer over a live screen (link-mic, PK and their widgets).
 */
public interface IInteractionFragment {
    /**
     * Told each remind message (a warning to the anchor) that reaches the room.
     */
    interface RemindCallback {
        void onRemind(RemindMessage message);
    }

    /**
     * Told the push information that the link widgets report; no widget reports a member of it
     * yet.
     */
    interface PushInfoCallback {
    }

    /**
     * The anchor's outgoing stream, which the link widgets mix into.
     */
    void setLiveStream(ILiveStream liveStream);

    /**
     * The rate the anchor's stream is pushed at, in kbps; 0 while it reconnects.
     */
    void onLiveStreamPushKbps(float kbps);

    /**
     * The anchor's stream has started and its frames are on the surface.
     */
    void onSurfaceRenderReady();

    void setArguments(Bundle args);

    void setData(DataCenter dataCenter, boolean isAnchor, RemindCallback remindCallback);

    void setLiveVideoClientFactory(LiveVideoClientFactory factory);

    void setLiveMode(PlayDataSource liveMode);

    /**
     * Runs the task once the layer's widgets are loaded (now, when they are).
     */
    void postOnViewModulePrepared(Runnable task);

    Fragment getFragment();

    View getContainerView();

    FragmentManager getChildFragmentManager();

    void hideFloatFragment();

    void updateSmallIllegalDialog(boolean show, CharSequence info, CharSequence title);

    void onNetworkStatus(int status);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
