/*
 * Implements the video API mostly by delegation. Play-over reports go to a tracker, share channels
 * and settings come from services loaded through ClaymoreServiceLoader, fullscreen exits are
 * posted on the default EventBus, and the common dialog is shown through a companion helper. It
 * also keeps a shared registry of fore-play layers. registerVideoForePlayLayer adds to that
 * registry and doVideoAutoPlay picks from it, so a layer can be auto-played only after it has been
 * registered.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bytedance.buzzvideo.setting.api.SettingApi;
import com.bytedance.buzzvideo.share.api.ShareApi;
import com.bytedance.buzzvideo.video.api.VideoApi;
import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.ui.VideoDialogFragment;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.i18n.claymore.ClaymoreServiceLoader;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.layer.ILayer;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

public final class VideoApiImpl implements VideoApi {
    /**
     * Static, so layers registered through any instance share this one set. Held weakly, once
     * each, so a layer goes with the screen that built it.
     */
    public static final Set<ILayer> forePlayLayers = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void doSendVideoOrGifOverEventManually(VideoPlayParams videoPlayParams, VideoContext videoContext, boolean flag, boolean otherFlag) {
        VideoWatchTracker.INSTANCE.reportPlayOver(videoPlayParams, videoContext, flag, otherFlag);
    }

    @Override
    public void doVideoAutoPlay(String tag, Object videoModel) {
        // A null model throws before the search starts.
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
        Iterator<ILayer> it = forePlayLayers.iterator();
        BaseVideoLayer baseVideoLayer = null;
        // Play a registered layer that is bound to the given video model and still on a window
        while (it.hasNext()) {
            ILayer layer = it.next();
            // Models are compared with equals. The first match in the set's iteration order wins,
            // and a weak-keyed set gives no fixed order, so which of two matching layers plays is
            // not determined.
            if (layer instanceof BaseVideoLayer && Intrinsics.areEqual(((BaseVideoLayer) layer).getVideoModel(), videoModel)
                    && ((BaseVideoLayer) layer).getView() != null && ((BaseVideoLayer) layer).getView().isAttachedToWindow()) {
                baseVideoLayer = (BaseVideoLayer) layer;
                break;
            }
        }
        // When no registered layer matches, nothing is played.
        if (baseVideoLayer != null) {
            baseVideoLayer.doVideoPlay(false);
        }
    }

    @Override
    public List<ShareChannelResource> getShareChannelsResourcesList(int type) {
        try {
            // The list comes straight from the share service for the given type, with no filtering
            // here.
            return ClaymoreServiceLoader.loadService(ShareApi.class).getShareChannelsResourcesList(type);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean isImmersiveFullscreenCommentOpt() {
        try {
            // The local preference short-circuits the check. The result is true if either the
            // preference or the remote comment setting is enabled, and false only when both are
            // off.
            if (!PrefsUtils.getBoolean("fullscreenCommentOpt", false)) {
                if (!ClaymoreServiceLoader.loadService(SettingApi.class).getCommentSetting().enableFullscreenCommentUiOpt()) {
                    return false;
                }
                return true;
            }
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public boolean isResolutionOptMode() {
        // Any opt mode above zero turns the mode on, while zero or a negative value leaves it off.
        return ClaymoreServiceLoader.loadService(SettingApi.class).getVideoSettings().getResolutionConfig().getOptMode() > 0;
    }

    @Override
    public void onExitFromFullscreen(FeedBean feedBean, boolean flag, Long value) {
        // A null bean posts no event.
        if (feedBean != null) {
            EventBus.getDefault().post(new FullscreenExitEvent(feedBean, flag, value));
        }
    }

    @Override
    public void registerVideoForePlayLayer(ILayer layer) {
        // Registering a layer that is already present leaves the set unchanged.
        Intrinsics.checkNotNullParameter(layer, "layer");
        // doVideoAutoPlay searches only this set, so a layer must be registered here before it
        // can be auto-played.
        forePlayLayers.add(layer);
    }

    @Override
    public Fragment startVideoCommonDialog(FragmentManager fragmentManager, VideoContract.IVideoModel videoModel, PlayerOption type) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
        Intrinsics.checkNotNullParameter(type, "type");
        // Returns whatever fragment showDialog creates, once all three arguments have passed the
        // non-null checks.
        return VideoDialogFragment.Companion.showDialog(fragmentManager, videoModel, type);
    }
}
