/*
 * Holds the parameters of a share request: activity, text, link, content, panel callbacks, extra
 * params and the ShareInfo list. ShareBuilder fills activity, action callback, text and content
 * through the static setters. Its build() hands the content's event callback to the ShareManager
 * singleton and returns the same object. Fields the builder does not set stay at default (null or
 * false) unless assigned directly. isForceShow is also true whenever ShareManager2 reports itself
 * enabled.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.ug.sdk.share.api.callback.ExposedPanelActionCallback;
import com.bytedance.ug.sdk.share.api.callback.ExposedPanelItemsCallback;
import com.bytedance.ug.sdk.share.impl.network.model.ShareInfo;

import java.util.List;

import org.json.JSONObject;

public class ShareContext {
    public boolean forceShow;
    public boolean panelOnly;
    public Activity activity;
    public String shareText;
    public String shareLink;
    public ExposedPanelActionCallback actionCallback;
    public ExposedPanelItemsCallback itemsCallback;
    public JSONObject extraParams;
    public ShareContent shareContent;
    /**
     * Empty until setShareInfoList is called; the builder never sets it.
     */
    public List<ShareInfo> shareInfoList;

    public ShareContext() {
    }

    public Activity getActivity() {
        return this.activity;
    }

    public JSONObject getExtraParams() {
        return extraParams;
    }

    public ExposedPanelItemsCallback getItemsCallback() {
        return itemsCallback;
    }

    public ExposedPanelActionCallback getActionCallback() {
        return actionCallback;
    }

    public String getShareText() {
        return shareText;
    }

    public String getShareLink() {
        return shareLink;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    public List<ShareInfo> getShareInfoList() {
        return shareInfoList;
    }

    public boolean isForceShow() {
        // The global ShareManager2 switch takes precedence, so the forceShow field matters only
        // while that switch is off.
        if (ShareManager2.getInstance().isEnabled()) {
            return true;
        }
        return forceShow;
    }

    public boolean isPanelOnly() {
        return panelOnly;
    }

    public void setShareInfoList(List<ShareInfo> shareInfoList) {
        this.shareInfoList = shareInfoList;
    }

    public static class ShareBuilder {
        /**
         * The builder mutates this single instance, and build returns it rather than a copy, so
         * later builder calls still change an already-built context.
         */
        public ShareContext result;

        public ShareBuilder(Activity activity) {
            this.result = new ShareContext();
            ShareContext.setActivity(result, activity);
        }

        public ShareContext build() {
            // Without share content, build leaves the ShareManager event callback as it was.
            if (result.getShareContent() != null) {
                ShareManager.getInstance().setEventCallback(result.getShareContent().getEventCallBack());
            }
            return result;
        }

        public ShareBuilder setActionCallback(ExposedPanelActionCallback exposedPanelActionCallback) {
            ShareContext.setActionCallback(result, exposedPanelActionCallback);
            return this;
        }

        public ShareBuilder setShareText(String shareText) {
            ShareContext.setShareText(result, shareText);
            return this;
        }

        public ShareBuilder setShareContent(ShareContent shareContent) {
            ShareContext.setShareContent(result, shareContent);
            return this;
        }
    }

    /**
     * The static setters assign the field and return the assigned value; the builder ignores that
     * return value.
     */
    public static Activity setActivity(ShareContext shareContext, Activity activity) {
        shareContext.activity = activity;
        return activity;
    }
    public static ShareContent setShareContent(ShareContext shareContext, ShareContent shareContent) {
        shareContext.shareContent = shareContent;
        return shareContent;
    }
    public static String setShareText(ShareContext shareContext, String shareText) {
        shareContext.shareText = shareText;
        return shareText;
    }
    public static ExposedPanelActionCallback setActionCallback(ShareContext shareContext, ExposedPanelActionCallback actionCallback) {
        shareContext.actionCallback = actionCallback;
        return actionCallback;
    }
}
