package com.bytedance.android.livesdkapi.depend.live;

import android.content.Context;
import android.os.Bundle;
import android.view.TextureView;

/**
 * A live-stream player: plays one stream url at a time onto a TextureView and reports its
 * progress to a PlayerMessageListener.
 */
public interface ILivePlayController {
    enum PlayerMessage {
        PLAYER_PREPARED,
        COMPLETE_PLAY,
        MEDIA_ERROR
    }

    interface PlayerMessageListener {
        void onPlayerMessage(PlayerMessage playerMessage, Object playerObj);
    }

    /**
     * The url now playing; null when stopped.
     */
    String getUrl();

    /**
     * Marks when the user's own broadcast started; resetMark clears it as the broadcast ends.
     */
    void markStart();

    void resetMark();

    boolean isPlaying();

    void setPreviewFlag(boolean preview);

    /**
     * A null url only resets the player.
     */
    void start(String url, TextureView textureView, int dataSource, String sdkParams,
               PlayerMessageListener listener, Bundle extras);

    void stop(Context context);

    void destroy(Context context);

    void setMute(boolean mute, Context context);
}
