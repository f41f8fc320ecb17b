/*
 * A VideoApi implementation that does nothing. Its methods return fixed results: an empty list, a
 * new blank Fragment, or false. The only work done is Kotlin null checks on parameters declared
 * non-null, which throw if a null is passed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.common.bean.FeedBean;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.layer.ILayer;

import java.util.ArrayList;
import java.util.List;

public final class DefaultVideoApi implements VideoApi {

    public DefaultVideoApi() {
    }

    @Override
    public List<ShareChannelResource> getShareChannelsResourcesList(int channelType) {
        // A new empty list is returned on each call, so callers see no share channels.
        return new ArrayList<>();
    }

    @Override
    public void doSendVideoOrGifOverEventManually(VideoPlayParams item, VideoContext videoContext, boolean isPlaying, boolean isStop) {
    }

    @Override
    public void doVideoAutoPlay(String filterCategory, Object videoModel) {
        // Only videoModel is checked; filterCategory may be null and is ignored.
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
    }

    @Override
    public Fragment startVideoCommonDialog(FragmentManager fragmentManager, VideoContract.IVideoModel videoModel, PlayerOption type) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
        Intrinsics.checkNotNullParameter(type, "type");
        // A fresh Fragment with no content is returned. Nothing is added to the given
        // fragmentManager.
        return new Fragment();
    }

    @Override
    public void onExitFromFullscreen(FeedBean feedItem, boolean fromHomePage, Long tryLookStartTime) {
    }

    @Override
    public boolean isImmersiveFullscreenCommentOpt() {
        // Both feature flags are fixed at false, so callers always take their non-optimized paths.
        return false;
    }

    @Override
    public boolean isResolutionOptMode() {
        return false;
    }

    @Override
    public void registerVideoForePlayLayer(ILayer layer) {
        // The layer is checked for null but never registered.
        Intrinsics.checkNotNullParameter(layer, "layer");
    }
}
