/*
 * Supplies a picture-quality option dialog for one video: its title, one entry per resolution the
 * video offers, and the handling of a tapped entry. The current resolution comes first from a
 * shared player state store keyed by group ID, falling back to the model's live value. Choosing a
 * different resolution reports the change and switches the active player when it is playing this
 * video. It then records the choice in the model and in the store's map and live value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.buzzvideo.video.api.contract.VideoContract;
import com.bytedance.buzzvideo.video.impl.R;
import com.bytedance.buzzvideo.video.impl.ui.dialog.IVideoDialogConfig;
import com.ss.android.videoshop.api.VideoStateInquirer;
import com.ss.android.videoshop.context.VideoContext;
import com.ss.android.videoshop.mediaview.LayerHostMediaLayout;
import com.ss.ttvideoengine.Resolution;

import java.util.ArrayList;
import java.util.List;

public final class VideoQualityDialogConfig implements IVideoDialogConfig {
    public final VideoContract.IVideoModel videoModel;
    public final PlayerOption type;
    public final String title;

    public VideoQualityDialogConfig(VideoContract.IVideoModel videoModel) {
        Intrinsics.checkNotNullParameter(videoModel, "videoModel");
        this.videoModel = videoModel;
        this.type = PlayerOption.PICTURE_QUALITY;
        this.title = ContextExtKt.getStringRes(R.string.video_image_quality);
    }

    @Override
    public List<VideoCommonDialogBean> getDialogBeanList() {
        List<VideoCommonDialogBean> resolutions = (List<VideoCommonDialogBean>)new ArrayList();
        // A resolution stored for this group ID takes priority; if the store has none, the model's
        // live value is used, and that may also be null.
        Resolution currentResolution = PlayerStateStore.INSTANCE.findResolution(videoModel.getGroupId(), videoModel.getVideoResolutionList());
        if (currentResolution == null) {
            currentResolution = (Resolution)videoModel.getVideoResolution().getValue();
        }
        Iterable resolutionList = (Iterable)videoModel.getVideoResolutionList();
        // A null resolution list yields an empty list, not null.
        if (resolutionList != null) {
            for (Object element : resolutionList) {
                Resolution  it = (Resolution)element;
                String label = ResolutionUtilKt.getResolutionLabel(it);
                // Entries are matched by index, not identity; when there is no current resolution,
                // no entry is selected.
                boolean selected = currentResolution != null && currentResolution.getIndex() == it.getIndex();
                VideoCommonDialogBean bean = new VideoCommonDialogBean(label, selected, it);
                resolutions.add(bean);
            }
        }
        return resolutions;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public PlayerOption getType() {
        return this.type;
    }

    @Override
    public void onClickItem(View view, VideoCommonDialogBean bean) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(bean, "bean");
        Resolution nr = bean.getResolution();
        // An entry with no resolution, or with the very object already in the model, does nothing:
        // no report and no state change.
        if (nr != null && videoModel.getVideoResolution().getValue() != nr) {
            AppCompatActivity activity = ViewUtilsKt.findActivity(view);
            // Without a hosting activity there is no video context, so the choice is still
            // reported and stored, but no player is switched.
            VideoContext videoContext = activity != null ? VideoContext.P(activity) : null;
            VideoEventReporter videoEventReporter = VideoEventReporter.Companion.getInstance();
            VideoContract.IVideoModel iVideoModel = this.videoModel;
            String nrLabel = nr.toString();
            Intrinsics.checkNotNullExpressionValue(nrLabel, "newResolution.toString()");
            // Removes every "p" ignoring case before reporting, so a label such as "720p" becomes
            // "720".
            String newResolution = StringsKt.replace(nrLabel, "p", "", true);
            // String.valueOf turns a null current resolution into "null", which has no p to strip,
            // so it is reported as "null".
            String oldResolution = StringsKt.replace(String.valueOf(this.videoModel.getVideoResolution().getValue()), "p", "", true);
            VideoStateInquirer inquirer;
            Boolean fullScreen;
            if (videoContext != null && (inquirer = videoContext.V()) != null) {
                fullScreen = inquirer.isFullScreen();
            } else {
                fullScreen = null;
            }
            // Full screen defaults to false when there is no context or state inquirer.
            boolean isFullScreen = NullableDefaultsKt.unboxBooleanOrDefault(fullScreen, false);
            videoEventReporter.reportVideoClaritySelect(iVideoModel, newResolution, oldResolution, isFullScreen);
            if (videoContext != null) {
                VideoPlayParams videoPlayParams = videoContext.K();
                Long currentGroupId = videoPlayParams != null ? VideoEventUtilsKt.getGroupId(videoPlayParams) : null;
                // switch the running player only when it is playing this video
                if (currentGroupId != null && currentGroupId.longValue() == this.videoModel.getGroupId()) {
                    LayerHostMediaLayout it = videoContext.H();
                    if (it != null) {
                        ChangeResolutionCommand command = new ChangeResolutionCommand();
                        command.setResolution(nr);
                        it.execCommand(command);
                    }
                }
            }
            // These three updates run whether or not a player command was sent, so the model and
            // the store hold the new resolution either way.
            LiveDataExtensionsKt.updateIfChanged(this.videoModel.getVideoResolution(), nr, null);
            PlayerStateStore.INSTANCE.getResolutionMap().put(this.videoModel.getGroupId(), nr);
            PlayerStateStore.INSTANCE.getResolutionLiveData().setValue(nr);
        }
    }
}
