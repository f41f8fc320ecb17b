/*
 * Handles the anchor's live cover: a tap opens the platform image picker, the picked file is
 * uploaded as multipart form data, and the result updates the cover view, tip text and logs. The
 * picker is built in the constructor with a CoverPickerCallback. Static helpers let callers
 * outside the instance start uploads and reach the shared disposables. shootingDate doubles as the
 * "upload in progress" marker. uploadCover sets it, and the success, error and reset paths clear
 * it. While it is set, showChooser and showDiagramChooser do nothing, so a second pick can't start
 * during an upload.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.core.widget.HSImageView;
import com.bytedance.android.live.room.ILiveSDKService;
import com.bytedance.android.live.user.IUserService;
import com.bytedance.android.livesdk.config.LiveSettingKeys;
import com.bytedance.android.livesdk.user.IUserCenter;
import com.bytedance.android.livesdkapi.IImagePicker;
import com.bytedance.retrofit2.mime.MultipartTypedOutput;
import com.bytedance.retrofit2.mime.TypedFile;

import androidx.lifecycle.ViewModelProviders;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Lets the anchor pick a live cover image and uploads it.
 */
public class LiveCoverPicker implements View.OnClickListener {

    /**
     * These are static, so every instance shares them, and each constructor call overwrites them.
     * The two-argument constructor reuses whatever the last instance stored, starting from 1 by 1.
     */
    public static int screenWidth = 1;
    public static int screenHeight = 1;
    public static int coverWidth = 750;
    public static int coverHeight = 750;

    public LifecycleStateFragment host;

    public HSImageView coverImage;
    public TextView tipView;
    public View bottomView;

    public IImagePicker imagePicker;

    public String shootingDate;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public UrlInfo coverModel;
    /**
     * Runs as a field initializer, before the constructor body, so the anchor is taken from the
     * user service at construction time. It is null when no User is logged in.
     */
    public User anchorUser = getCurrentUser2();

    public ChooseDiagramDialog diagramDialog;

    public LiveCoverPicker(View root, LifecycleStateFragment host) {
        this(root, host, screenWidth, screenHeight);
    }

    public LiveCoverPicker(View root, LifecycleStateFragment host, int screenWidth, int screenHeight) {
        LiveCoverPicker.screenWidth = screenWidth;
        LiveCoverPicker.screenHeight = screenHeight;

        if (screenWidth > screenHeight) {
            coverWidth = 480;
            coverHeight = 270;
        } else if (screenWidth < screenHeight) {

            coverWidth = 270;
            coverHeight = 480;

        }

        // The size passed to the picker is the LIVE_COVER_MIN_SIZE setting, or 250 when that is
        // unset, applied to both sides. For example, a setting of 300 gives a 300 by 300 cover.
        coverWidth = LiveSettingKeys.LIVE_COVER_MIN_SIZE.getValue() == null ? 250 : LiveSettingKeys.LIVE_COVER_MIN_SIZE.getValue();
        coverHeight = coverWidth;

        this.host = host;

        coverImage = root.findViewById(R.id.live_cover);
        coverImage.setImageResource(R.drawable.ttlive_bg_preview_cover_default);
        coverImage.setOnClickListener(this);

        tipView = root.findViewById(R.id.tv_live_cover_tip);
        bottomView = root.findViewById(R.id.live_cover_bottom);

        // The picker keeps a callback bound to this instance, so picked images flow back into
        // these methods.
        imagePicker = ServiceLocator2.getService(ILiveSDKService.class).createImagePicker(this.host.getActivity(), host,
                "cover", screenWidth, screenHeight, coverWidth, coverHeight, new CoverPickerCallback(this), true);
        showAddPicTip();

    }

    /**
     * Static bridges used by the anonymous upload observer and other callers. They forward
     * straight to instance methods and fields.
     */
    public static CompositeDisposable getDisposables(LiveCoverPicker picker) {
        return picker.disposables;
    }

    public static void applyCoverModel(LiveCoverPicker picker, UrlInfo coverModel) {
        picker.reportCoverUpload(coverModel);
    }

    public static void startUpload(LiveCoverPicker picker, String path, String shootingDate) {
        picker.uploadCover(path, shootingDate);
    }

    /**
     * Skipped once the host view is gone. The tip is shown dimmed at 0.64 alpha until a cover is
     * chosen, after which it goes to full alpha.
     */
    public final void showAddPicTip() {
        if (!host.isViewValid()) {
            return;
        }
        setTipText(ScreenUtils.getStringById(R.string.pm_anchor_setting_addpic));
        tipView.setAlpha(0.64f);
    }

    /**
     * Copies only the URI and URL list from the image. A null image gives a null model.
     */
    public final UrlInfo toCoverModel(ImageModel image) {
        if (image == null) {
            return null;
        } else {
            UrlInfo coverModel = new UrlInfo();
            coverModel.setUri(image.mUri);
            coverModel.setUrlList(image.mUrls);
            return coverModel;
        }
    }

    /**
     * Prefers the URI. Without one, the first URL in the list is used after a pass through
     * Uri.parse. With no model, or neither field set, the result is an empty string.
     */
    public String getCoverUrl() {
        if (coverModel != null) {
            if (coverModel.getUri() != null) {
                return coverModel.getUri();
            } else if (!CollectionUtils3.isNullOrEmpty(coverModel.getUrlList())) {
                return Uri.parse(coverModel.getUrlList().get(0)).toString();
            }
        }
        return "";
    }

    /**
     * Each lookup step may be null. The result is null unless the current user is a User instance.
     */
    public final User getCurrentUser2() {
        IUserCenter userCenter = null;
        IUserService userService = ServiceLocator2.getService(IUserService.class);
        if (userService != null) {
            userCenter = userService.user();
        }
        IUser user = userCenter != null ? userCenter.getCurrentUser() : null;
        if (user instanceof User) {
            return (User) user;
        }
        return null;
    }

    public final String getLiveType() {
        // Reads the play data source from the host's shared data channel. THIRD_PARTY maps to
        // "third_party", and VIDEO, any other value or a missing value maps to "video_live".
        PlayDataSource type = (PlayDataSource) DataChannel.Companion.getInstance(ViewModelProviders.of(host), host).getValue(PlayDataSourceKey.class);
        return type == null ? "video_live"
                : type.equals((PlayDataSource.VIDEO)) ? "video_live"
                        : type.equals(PlayDataSource.THIRD_PARTY) ? "third_party"
                                : "video_live";
    }

    /**
     * A null image keeps the previous cover model. Ids 0 and 1 also bind the image into the cover
     * view, while any other id only resets the tip. A CoverChangedEvent is posted in every case.
     */
    public void onCoverSelected(int id, ImageModel image) {
        if (image != null) {
            this.coverModel = toCoverModel(image);
        }
        switch (id) {
        case 0:
            setTipText(ScreenUtils.getStringById(R.string.pm_anchor_setting_addpic));
            tipView.setAlpha(1.0f);
            ImageBinder.bindImage(coverImage, image);
            break;
        case 1:
            setTipText(ScreenUtils.getStringById(R.string.pm_anchor_setting_addpic));
            tipView.setAlpha(1.0f);
            ImageBinder.bindImage(coverImage, image);
            break;
        default:
            setTipText(ScreenUtils.getStringById(R.string.pm_anchor_setting_addpic));
            tipView.setAlpha(1.0f);
            break;
        }

        CoverChangedEvent changeCoverEvent = new CoverChangedEvent();
        EventBus2.getDefault().post(changeCoverEvent);
    }

    /**
     * Returns false when the picker has been released by reset, so the host can pass the result
     * elsewhere.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        if (imagePicker != null) {
            handled = imagePicker.onActivityResult(requestCode, resultCode, data);
        }

        return handled;
    }

    /**
     * Releases the picker and clears the in-progress marker, which lets a new chooser open
     * afterwards.
     */
    public void reset() {
        if (imagePicker != null) {
            imagePicker.dismissProgressDialog();
            imagePicker = null;
        }
        this.shootingDate = null;

    }

    /**
     * A server error message wins, and the generic upload-failed string is the fallback. The
     * marker is cleared before the view check, so a new pick is possible even when the screen has
     * gone away.
     */
    public void onUploadError(Throwable throwable) {
        String errorMsg = null;
        if (throwable instanceof BaseApiException) {
            errorMsg = ((BaseApiException) throwable).errorMsg;
        }

        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = ScreenUtils.getStringById(R.string.ttlive_photo_upload_failed);
        }

        shootingDate = null;

        if (!host.isViewValid()) {
            return;
        }
        imagePicker.dismissProgressDialog();

        ToastUtils.showText(ScreenUtils.getContext(), errorMsg);
    }

    /**
     * The label holds the local file path set by the upload observer, so the preview shows the
     * local file rather than waiting for the remote image.
     */
    public void onUploadSuccess(UrlInfo coverModel) {
        if (!host.isViewValid()) {
            shootingDate = null;
            return;
        }

        ImageBinder.bindLocalImage(coverImage, coverModel.getLabel());
        setTipText(ScreenUtils.getStringById(R.string.pm_anchor_setting_addpic));
        tipView.setAlpha(1.0f);

        imagePicker.dismissProgressDialog();

        // Only a result with a non-empty URI replaces the current cover. Otherwise the earlier
        // cover stays and is what gets logged as cover_url.
        if (!TextUtils.isEmpty(coverModel.getUri())) {
            this.coverModel = coverModel;
        }

        Map<String, Object> extendParam = new HashMap<String, Object>();

        extendParam.put("live_type", getLiveType());
        extendParam.put("shooting_date", shootingDate);
        extendParam.put("current_date", String.valueOf(System.currentTimeMillis()));
        extendParam.put("cover_url", this.coverModel != null ? this.coverModel.getUri() : null);
        if (anchorUser != null) {
            extendParam.put("anchor_id", String.valueOf(anchorUser.getId()));
        }
        LiveLogFilterImpl filter = new LiveLogFilterImpl();
        filter.setType("click");
        filter.setModule("live");
        filter.setPage("cover_edit");
        LiveLogFilterManager.getInstance().sendLog("livesdk_cover_modify_over", extendParam, filter);
        // Cleared only after the log map has captured shootingDate, since the log needs the value
        // from this upload.
        shootingDate = null;

        reportUploadEntry();
    }

    /**
     * A null model is reported as a failure. Otherwise a success event is reported with the URI
     * and the URL list as text, where a missing list becomes an empty string.
     */
    public final void reportCoverUpload(final UrlInfo coverModel) {
        ErrorEventsMonitor.INSTANCE.setMonitorEnabled(true);
        if (coverModel == null) {
            EventBuilder event = EventFactory.INSTANCE.createFailureEvent("ttlive_upload_cover_all");
            event.prepare();
            event.report();
        } else {
            final String uri = coverModel.getUri();
            final String url = coverModel.getUrlList() == null ? "" : coverModel.getUrlList().toString();
            EventBuilder event = EventFactory.INSTANCE.createSuccessEvent("ttlive_upload_cover_all");
            event.putString("cover", uri);
            event.putString("cover_list", url);
            event.prepare();
            event.report();
        }

    }

    public final void setTipText(final String text) {
        tipView.setText(text);
    }

    @Override
    public void onClick(final View v) {
        // Only taps on the cover view open the chooser and log the click. Taps on other views are
        // ignored.
        if (v.getId() == R.id.live_cover) {
            showChooser();

            Map<String, Object> extendParam = new HashMap<String, Object>();
            extendParam.put("live_type", getLiveType());
            if (anchorUser != null) {
                extendParam.put("anchor_id", String.valueOf(anchorUser.getId()));
            }

            MonitorReporter.monitorStatus("ttlive_upload_cover_start", 0, null);
            LiveLogFilterImpl filter = new LiveLogFilterImpl();
            filter.setType("click");
            filter.setModule("live");
            filter.setPage("live_take_page");
            LiveLogFilterManager.getInstance().sendLog("livesdk_cover_modify_click", extendParam, filter);
        }

    }

    /**
     * Does nothing during an upload or while the dialog is already showing. The dialog is created
     * once and reused on later calls.
     */
    public void showDiagramChooser(LifecycleStateFragment host) {
        if (this.shootingDate != null) {
            return;
        }
        if (diagramDialog != null && diagramDialog.isShowing()) {
            return;
        }

        if (diagramDialog == null) {
            diagramDialog = ChooseDiagramDialog.Companion.newInstance(host, imagePicker, 0.0f);
        }
        diagramDialog.show(this.host.getChildFragmentManager(), "choose_diagram_tag");
        imagePicker.showChooseDiagramDialog();

    }

    /**
     * Blocked during an upload and after reset has released the picker.
     */
    public void showChooser() {
        if (this.shootingDate != null || imagePicker == null) {
            return;
        }

        imagePicker.showChooserDialog();

    }

    /**
     * The caller must still hold a picker, because its progress dialog is shown before the file
     * check. A missing file goes straight to onUploadError, which clears the marker and dismisses
     * that dialog.
     */
    public final void uploadCover(final String path, String shootingDate) {
        this.shootingDate = shootingDate;
        imagePicker.showProgressDialog();

        File file = new File(path);
        if (!file.exists()) {
            onUploadError(new Exception("avatar file don't exists in path " + path));
            return;
        }

        MultipartTypedOutput output = new MultipartTypedOutput();
        output.addPart("file", new TypedFile("multipart/form-data", file));

            // The request runs on the schedulers from applySingleSchedulers. Its subscription is
            // added to the shared disposables so the owner can dispose of it.
            LiveInternalServiceImpl.getInstance().client().getCoverApi().uploadAvatar(output).compose(RxUtils.applySingleSchedulers())
                .subscribe(new SingleObserver<ExtraBaseModel<UrlInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables(LiveCoverPicker.this).add(d);
                    }

                    @Override
                    public void onSuccess(ExtraBaseModel<UrlInfo> response) {
                        // The label must be set first, because onUploadSuccess binds the preview
                        // from it. The success event is reported only after the UI has been
                        // updated.
                        response.data.setLabel(path);
                        onUploadSuccess(response.data);
                        applyCoverModel(LiveCoverPicker.this, response.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        onUploadError(throwable);
                        EventBuilder event = ErrorEventFactory.create("ttlive_upload_cover_all", throwable);
                        event.prepare();
                        event.report();
                    }
                });

        this.shootingDate = shootingDate;
    }

    public final void reportUploadEntry() {
        User user = (User) ServiceLocator2.getService(IUserService.class).user().getCurrentUser();

        Map<String, Object> extendParam = new HashMap<String, Object>();
        extendParam.put("live_type", getLiveType());
        // anchor_id is "0" when there is no current user.
        extendParam.put("anchor_id", String.valueOf(user == null ? "0" : user.getId()));
        LiveLogFilterImpl filter = new LiveLogFilterImpl();
        filter.setModule("live");
        filter.setType("click");
        filter.setPage("live_take_page");
        LiveLogFilterManager.getInstance().sendLog(
                "pm_live_photo_upload", extendParam,
                filter);
    }

}
