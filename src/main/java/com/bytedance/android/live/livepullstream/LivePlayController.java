package com.bytedance.android.live.livepullstream;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import com.bytedance.android.livesdk.player.ITTLivePlayer;
import com.bytedance.android.livesdkapi.depend.live.ILivePlayController;

import unnamed.LivePlayerCreator;

/**
 * Plays one live stream at a time on a live player that it builds on first use, showing it on the
 * given TextureView and passing the player's events on as PlayerMessages.
 */
public class LivePlayController implements ILivePlayController {
    private ITTLivePlayer player;
    private String url;
    private boolean preview;
    private long broadcastStart;

    @Override
    public void markStart() {
        broadcastStart = System.currentTimeMillis();
    }

    @Override
    public void resetMark() {
        broadcastStart = 0;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setPreviewFlag(boolean preview) {
        this.preview = preview;
    }

    @Override
    public void start(String url, TextureView textureView, int dataSource, String sdkParams,
                      PlayerMessageListener listener, Bundle extras) {
        if (player != null) {
            player.reset();
        }
        this.url = url;
        if (url == null || textureView == null) {
            return;
        }
        try {
            if (player == null) {
                player = new LivePlayerCreator().createLivePlayer(textureView.getContext().getApplicationContext(), null);
            }
            ITTLivePlayer player = this.player;
            player.setPreviewFlag(preview);
            player.setLivePlayerListener((event, code, extra) -> onPlayerEvent(listener, event, extra), null);
            player.setDataSource(url, null);
            if (textureView.getSurfaceTexture() != null) {
                player.setSurfaceDisplay(new Surface(textureView.getSurfaceTexture()));
            } else {
                textureView.setSurfaceTextureListener(new SurfaceListener(player));
            }
            player.prepareAsync();
            player.start();
        } catch (Exception e) {
            onPlayerEvent(listener, ITTLivePlayer.PlayerEvent.MEDIA_ERROR, String.valueOf(e.getMessage()));
        }
    }

    private static void onPlayerEvent(PlayerMessageListener listener, ITTLivePlayer.PlayerEvent event, String extra) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case PREPARED:
                listener.onPlayerMessage(PlayerMessage.PLAYER_PREPARED, extra);
                break;
            case PLAY_COMPLETED:
                listener.onPlayerMessage(PlayerMessage.COMPLETE_PLAY, extra);
                break;
            case PREPARE_FAILED:
            case MEDIA_ERROR:
                listener.onPlayerMessage(PlayerMessage.MEDIA_ERROR, extra);
                break;
            default:
                break;
        }
    }

    @Override
    public void stop(Context context) {
        if (player != null) {
            player.stop();
        }
        url = null;
    }

    @Override
    public void destroy(Context context) {
        if (player != null) {
            player.release();
            player = null;
        }
        url = null;
    }

    @Override
    public void setMute(boolean mute, Context context) {
        if (player != null) {
            player.setMute(mute);
        }
    }

    /**
     * Hands the player the view's surface once the view has one.
     */
    private static final class SurfaceListener implements TextureView.SurfaceTextureListener {
        private final ITTLivePlayer player;

        SurfaceListener(ITTLivePlayer player) {
            this.player = player;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            player.setSurfaceDisplay(new Surface(surface));
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
