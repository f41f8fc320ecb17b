/*
 * Steps playback down to the next lower bitrate when buffering keeps recurring. All state is
 * static and shared by every player: playState gates buffer handling, while bufferCount and
 * lastBufferTime collect buffer events for currentPlayer, which onRenderStart sets. A third
 * counted buffer start, or a buffer end more than 5 seconds after the latest start, calls
 * adjustResolution. That method either publishes the new resolution through the model's LiveData
 * or reconfigures the engine in place, then clears the counters.
 */
package unnamed;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.ss.android.videoshop.api.IVideoPlayListener;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.ttvideoengine.Resolution;
import com.ss.ttvideoengine.model.VideoInfo;
import com.ss.ttvideoengine.model.VideoModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BufferingResolutionAdjuster extends IVideoPlayListener.Adapter {
    public static final BufferingResolutionAdjuster INSTANCE = new BufferingResolutionAdjuster();
    /**
     * Counted buffer starts since the last reset; reaching 3 triggers a downgrade attempt.
     */
    public static int bufferCount;
    public static PlaybackState playState = PlaybackState.VIDEO_PLAY;
    public static VideoPlayParams currentPlayer;
    /**
     * Time in ms of the latest counted buffer start, or 0 after a reset.
     */
    public static long lastBufferTime;

    /**
     * Chooses the highest bitrate strictly below the current one from the current player's model
     * and switches to it. It returns without change if the inquirer, current info, model or info
     * list is missing, or if no lower bitrate exists.
     */
    public final void adjustResolution(VideoStateInquirer videoStateInquirer) {
        if (videoStateInquirer == null) return;

        VideoInfo currentVideoInfo = videoStateInquirer.getCurrentVideoInfo();
        if (currentVideoInfo == null) return;

        // The model comes from currentPlayer, set in onRenderStart, not from the inquirer.
        VideoPlayParams player = currentPlayer;
        Object tag = (player == null) ? null : player.getTag();
        VideoContract.IVideoModel videoModel = tag instanceof VideoContract.IVideoModel ?
                (VideoContract.IVideoModel) tag :
                null;
        if (videoModel == null) return;

        // Null entries are dropped so the sort and bitrate reads below cannot hit null.
        ArrayList<VideoInfo> infoList = null;
        VideoModel videoModel1 = videoModel.getVideoModel();
        if (videoModel1 != null) {
            List<VideoInfo> infos = videoModel1.getVideoInfoList();
            if (infos != null) {
                infoList = new ArrayList<>();
                Iterator<VideoInfo> iterator = infos.iterator();
                while (iterator.hasNext()) {
                    VideoInfo videoInfo = iterator.next();
                    boolean isNonNull = videoInfo != null;
                    if (isNonNull) {
                        infoList.add(videoInfo);
                    }
                }
            }
        }

        if (infoList == null) {
            return;
        }
        // 获取 videoInfoList 中码率小于当前码率的最大码率
        VideoInfo selectedVideoInfo = null;
        // 按码率升序排序后从后向前遍历
        ListIterator<VideoInfo> reverseIterator = CollectionsKt.sortedWith(infoList, new BitrateComparator<VideoInfo>()).listIterator(infoList.size());
        while (reverseIterator.hasPrevious()) {
            VideoInfo info = reverseIterator.previous();
            if (info.mBitrate < currentVideoInfo.mBitrate) {
                selectedVideoInfo = info;
                break;
            }
        }
        // 码率切换
        if (selectedVideoInfo != null) {
            if (selectedVideoInfo.getResolution() != currentVideoInfo.getResolution()) {
                // 视频分辨率改变
                VideoPlayParams player2 = currentPlayer;
                Object tag2 = (player2 == null) ? null : player2.getTag();
                VideoContract.IVideoModel videoModel2 = tag2 instanceof VideoContract.IVideoModel ?
                        (VideoContract.IVideoModel) tag2 :
                        null;
                if (videoModel2 != null) {
                    MutableLiveData<Resolution> videoResolution = videoModel2.getVideoResolution();
                    if (videoResolution != null) {
                        videoResolution.setValue(selectedVideoInfo.getResolution());
                    }
                }
            } else {
                // 视频分辨率不变，以引擎参数 18 设置所选清晰度
                videoStateInquirer.getVideoEngine().configParams(selectedVideoInfo.getResolution(),
                        MapsKt.mapOf(TuplesKt.to(18, selectedVideoInfo.mQuality)));
            }
            // Counting restarts after a switch. When nothing lower exists, the counters are kept,
            // so every later counted buffer start retries.
            INSTANCE.resetBufferState();
        }
    }

    public final void resetBufferState() {
        lastBufferTime = 0L;
        bufferCount = 0;
    }

    @Override
    public void onBufferEnd(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem) {
        // Buffers before the first rendered frame after play, or during a seek, are ignored.
        if (playState == PlaybackState.SEEK_START || playState == PlaybackState.VIDEO_PLAY) {
            return;
        }
        // 距离缓冲开始超过 5 秒
        long currentTime = System.currentTimeMillis();
        // Example: a start at t and an end at t+6000 ms gives 6000 > 5000, so adjustment runs; an
        // end at t+3000 does not.
        if (currentTime - lastBufferTime > 5000 && videoStateInquirer != null) {
            INSTANCE.adjustResolution(videoStateInquirer);
        }
    }

    @Override
    public void onBufferStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem) {
        if (playState == PlaybackState.SEEK_START || playState == PlaybackState.VIDEO_PLAY) {
            return;
        }
        // 累计发生 3 次缓冲
        lastBufferTime = System.currentTimeMillis();
        bufferCount += 1;
        // The third counted start triggers adjustment.
        if (bufferCount >= 3) {
            if (videoStateInquirer != null) {
                INSTANCE.adjustResolution(videoStateInquirer);
            }
        }
    }

    @Override
    public void onRenderSeekComplete(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem, boolean fromUser) {
        playState = PlaybackState.SEEK_COMPLETE;
    }

    @Override
    public void onRenderStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem) {
        playState = PlaybackState.RENDER_START;
        // Null-safe equality; a different player item takes over and starts with fresh counters.
        if (!Intrinsics.areEqual(currentPlayer, playerItem)) {
            currentPlayer = playerItem;
            resetBufferState();
        }
    }

    @Override
    public void onResolutionChanged(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem, Resolution resolution, boolean userChange) {
        // Any resolution change, by the user or by this adjuster, restarts counting.
        resetBufferState();
    }

    @Override
    public void onVideoPlay(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem) {
        playState = PlaybackState.VIDEO_PLAY;
    }

    @Override
    public void onVideoSeekStart(VideoStateInquirer videoStateInquirer, VideoPlayParams playerItem, long position) {
        playState = PlaybackState.SEEK_START;
    }

    public enum PlaybackState {
        VIDEO_PLAY,
        RENDER_START,
        SEEK_START,
        SEEK_COMPLETE
    }

}
