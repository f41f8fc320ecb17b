/*
 * Carries one share from an exposed panel to a platform share. The constructor copies settings out
 * of a ShareContext and tags the model; share() reports the click and either fetches server share
 * info or goes straight to prepareAndShare. prepareAndShare merges the first server entry for the
 * chosen channel into a cloned model, lets the action callback intercept, then calls
 * shareToChannel. The progress view field is shared between showProgress and dismissProgress, and
 * ShareReporter2.lastEventTime, set in the constructor, times the reports.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.ug.sdk.share.api.callback.ExposedPanelActionCallback;
import com.bytedance.ug.sdk.share.api.callback.ExposedPanelItemsCallback;
import com.bytedance.ug.sdk.share.api.callback.ShareInfoCallback;
import com.bytedance.ug.sdk.share.api.ui.IShareProgressView;
import com.bytedance.ug.sdk.share.impl.network.model.ShareInfo;
import com.bytedance.ug.sdk.share.impl.share.api.IShare;

import java.util.List;

import org.json.JSONObject;

public class SharePanelController {
    public Activity activity;
    public ShareContext content;
    public ShareContent shareModel;
    public JSONObject extras;
    public String panelId;
    public String resourceId;
    /**
     * Taken from isForceShow; true makes needsShareInfoFetch return false.
     */
    public boolean isOffline;
    /**
     * Taken from isPanelOnly; true forces a fetch unless isOffline is set.
     */
    public boolean needsFetch;
    public ExposedPanelActionCallback actionCallback;
    public ExposedPanelItemsCallback itemsCallback;
    public IShareProgressView progressView;

    public SharePanelController(ShareContext shareContext) {
        // Starting time for the elapsed times sent with each ShareReporter2 report.
        ShareReporter2.lastEventTime = System.currentTimeMillis();
        // With a null context every field stays null, so share() stops after its reports because
        // shareModel is null.
        if (shareContext == null) return;
        this.content = shareContext;
        this.activity = this.content.getActivity();
        this.panelId = this.content.getShareText();
        this.resourceId = this.content.getShareLink();
        this.shareModel = this.content.getShareContent();
        this.shareModel.setFrom("exposed");
        this.shareModel.setPanelId(this.panelId);
        this.shareModel.setResourceId(this.resourceId);
        this.extras = this.content.getExtraParams();
        this.isOffline = this.content.isForceShow();
        this.actionCallback = this.content.getActionCallback();
        this.itemsCallback = this.content.getItemsCallback();
        this.needsFetch = this.content.isPanelOnly();
    }

    /**
     * Dismiss failures are only logged; finally drops the view so the next showProgress looks one
     * up again.
     */
    public final void dismissProgress() {
        try {
            if (this.progressView != null && this.progressView.isShowing()) {
                this.progressView.dismiss();
            }
        } catch (Exception e) {
            ShareLogger.error(e.toString());
        } finally {
            this.progressView = null;
        }
    }

    public final void prepareAndShare() {
        ExposedPanelActionCallback callback;
        if (this.shareModel != null && this.shareModel.getShareChanelType() != null) {
            // Works on a clone; the callbacks and server data change the copy passed to the share,
            // and shareModel is not replaced.
            ShareContent shareContent = this.shareModel.clone();
            ShareChannel channel = shareContent.getShareChanelType();
            if (this.itemsCallback != null) {
                this.itemsCallback.resetPanelItemOriginalData(shareContent);
            }
            List<ShareInfo> shareInfoList = this.content.getShareInfoList();
            if (shareInfoList != null) {
                // Apply the server data of the first entry for the same channel.
                for (ShareInfo shareInfo : shareInfoList) {
                    ShareChannel itemChannel = ShareChannel.getShareItemType(shareInfo.getChannel());
                    if (itemChannel != null && itemChannel == channel) {
                        shareContent = ShareInfo.applyToShareModel(shareInfo, shareContent);
                        break;
                    }
                }
            }
            if (this.itemsCallback != null) {
                this.itemsCallback.resetPanelItemServerData(shareContent);
            }
            ShareExecuteListener listener = new ShareExecuteListener(this, channel);
            callback = this.actionCallback;
            // A true return from interceptPanelClick means the callback took over and can resume
            // through listener.continueExecute; otherwise the share runs at once.
            if (callback == null || !callback.interceptPanelClick(shareContent, listener)) {
                shareToChannel(shareContent, channel);
            }
        }
    }

    public final void fetchShareInfo() {
        // The default progress view appears only when an action callback exists and its
        // showLoading returns false.
        if (this.actionCallback != null && !this.actionCallback.showLoading()) {
            showProgress();
        }
        // Success and failure both end in prepareAndShare, so a failed fetch still shares using
        // any share info the context already had.
        ShareManager.getInstance().fetchShareInfo(this.panelId, this.resourceId, this.shareModel.getShareToken(), this.shareModel, this.extras, new ShareInfoCallback() {
            @Override
            public void onSuccess(List<ShareInfo> shareInfoList) {
                // Stored on the context because prepareAndShare reads the list from there.
                content.setShareInfoList(shareInfoList);
                if (actionCallback != null && !actionCallback.dismissLoading()) {
                    dismissProgress();
                }
                prepareAndShare();
            }

            @Override
            public void onFailed() {
                if (actionCallback != null && !actionCallback.dismissLoading()) {
                    dismissProgress();
                }
                prepareAndShare();
            }
        });
    }

    public final void shareToChannel(ShareContent shareContent, ShareChannel channel) {
        IShare iShare = ShareFactory.createShare(this.activity, channel);
        if (iShare != null) {
            // Every channel except COPY_LINK saves the share token before sharing.
            if (channel != ShareChannel.COPY_LINK) {
                ShareReporter.saveShareToken(shareContent, shareContent.getShareToken());
            }
            // Reports code 1 on success and 3 on failure with the time since construction; nothing
            // is reported when ShareFactory returns no share.
            if (iShare.share(shareContent)) {
                ShareEventTracker.reportShareSuccess(shareContent, ShareReporter.getShareExtra(shareContent));
                ShareReporter2.reportChannelClickFailed(1, System.currentTimeMillis() - ShareReporter2.lastEventTime);
                return;
            }
            ShareReporter2.reportChannelClickFailed(3, System.currentTimeMillis() - ShareReporter2.lastEventTime);
        }
    }

    /**
     * Order of checks: isOffline true gives false, then needsFetch true gives true, else true only
     * for a missing or empty list; e.g. false, false and an empty list give true.
     */
    public final boolean needsShareInfoFetch() {
        if (this.isOffline) {
            return false;
        }
        if (this.needsFetch) {
            return true;
        }
        List<ShareInfo> shareInfoList = this.content.getShareInfoList();
        return shareInfoList == null || shareInfoList.size() == 0;
    }

    public void share() {
        ShareEventTracker.reportShareClick(this.shareModel);
        ShareEventTracker.reportShareStart(this.shareModel, true);
        // Code 0 marks the start, timed from construction.
        ShareReporter2.reportChannelClickFailed(0, System.currentTimeMillis() - ShareReporter2.lastEventTime);
        if (this.shareModel != null) {
            ShareChannel channel = this.shareModel.getShareChanelType();
            ShareManager.getInstance().setCurrentChannel(channel);
            ShareReporter.prepareShare(this.shareModel);
            if (needsShareInfoFetch()) {
                fetchShareInfo();
            } else {
                prepareAndShare();
            }
        }
    }

    /**
     * Reuses a view kept from an earlier call, else asks the model, else takes the default from
     * IShareLoadingManager; show is skipped if the view is already showing.
     */
    public final void showProgress() {
        if (this.progressView == null) {
            this.progressView = this.shareModel.getShareProgressView();
            if (this.progressView == null) {
                this.progressView = IShareLoadingManager.getInstance().getDefaultProgressView(this.activity);
            }
        }
        if (this.progressView != null && !this.progressView.isShowing()) {
            this.progressView.show();
        }
    }

}
