// Stand-in for the player kit's IVideoPlayListener: the play events a player reports about the
// entity it plays. Adapter ignores each of them, so a listener overrides only those it needs.
package com.ss.android.videoshop.api;

import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.utils.Error;

import unnamed.VideoPlayParams;

public interface IVideoPlayListener {
    void onEngineInitPlay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onEnginePlayStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int playType);

    void onFetchVideoModel(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, boolean success);

    void onRenderStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoPlay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoPause(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoReplay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoPreCompleted(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoCompleted(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoPreRelease(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onVideoReleased(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onBufferStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onBufferEnd(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity);

    void onProgressUpdate(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int current, int duration);

    void onVideoSeekStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, long position);

    void onRenderSeekComplete(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, boolean fromUser);

    void onResolutionChanged(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, Resolution resolution, boolean userChange);

    void onLoadStateChanged(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int loadState);

    void onError(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, Error error);

    class Adapter implements IVideoPlayListener {
        @Override
        public void onEngineInitPlay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onEnginePlayStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int playType) {
        }

        @Override
        public void onFetchVideoModel(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, boolean success) {
        }

        @Override
        public void onRenderStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoPlay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoPause(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoReplay(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoPreCompleted(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoCompleted(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoPreRelease(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onVideoReleased(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onBufferStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onBufferEnd(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity) {
        }

        @Override
        public void onProgressUpdate(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int current, int duration) {
        }

        @Override
        public void onVideoSeekStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, long position) {
        }

        @Override
        public void onRenderSeekComplete(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, boolean fromUser) {
        }

        @Override
        public void onResolutionChanged(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, Resolution resolution, boolean userChange) {
        }

        @Override
        public void onLoadStateChanged(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, int loadState) {
        }

        @Override
        public void onError(VideoStateInquirer videoStateInquirer, VideoPlayParams playEntity, Error error) {
        }
    }
}
