/*
 * Connects a token recognition dialog to the share flow. The constructor builds a callback and
 * hands it, with the token content, to the dialog; showDialog and dismissDialog then act on the
 * dialog only while the activity is alive and not finishing. Clicks record events, notify
 * ShareManager2 and may open a URL taken from the content, while a dismiss without a prior click
 * is tracked as a cancel. The clicked flag is the state shared between the two callback methods.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.ug.sdk.share.api.ui.IRecognizeTokenDialog;

import java.lang.ref.WeakReference;

public class TokenDialogController {
    
    /**
     * Held weakly so the controller does not keep the activity alive; every use checks it for
     * null.
     */
    public WeakReference<Activity> activityRef;
    public IRecognizeTokenDialog.ITokenDialogCallback tokenCallback;
    public IRecognizeTokenDialog tokenDialog;
    public TokenInfo contentModel;
    
    /**
     * 用户是否点击了弹窗，如果点击了，则不打点dismiss
     */
    public boolean clicked;
    
    public TokenDialogController(final Activity activity, TokenInfo content, IRecognizeTokenDialog dialog) {
        this.tokenDialog = dialog;
        this.contentModel = content;
        this.activityRef = new WeakReference<>(activity);
        tokenCallback = new IRecognizeTokenDialog.ITokenDialogCallback() {
            @Override
            public void onClick(boolean isAutoDismiss, ClickType clickType, TokenInfo model) {
                // clicked is set before any dismiss, so a later onDismiss skips the cancel event
                // and the onTokenDismiss notification.
                clicked = true;
                if (isAutoDismiss) {
                    dismissDialog();
                }
                
                ShareManager2.getInstance().onTokenClick(tokenDialog, clickType, contentModel);
                
                String targetUrl = null;
                // Only the detail and user-detail click types produce a target URL; close and
                // other types are only tracked.
                if (clickType == ClickType.CLICK_TYPE_DETAIL) {
                    targetUrl = contentModel != null ? contentModel.getOpenUrl() : null;
                    ShareEventTracker.trackClick(contentModel, "submit");
                } else if (clickType == ClickType.CLICK_TYPE_USER_DETAIL) {
                    targetUrl = contentModel != null && contentModel.getShareUserInfo() != null ?
                        contentModel.getShareUserInfo().getSourceOpenUrl() : null;
                    ShareEventTracker.trackClick(contentModel, "submit");
                } else if (clickType == ClickType.CLICK_TYPE_CLOSE) {
                    ShareEventTracker.trackClick(contentModel, "close");
                } else {
                    ShareEventTracker.trackClick(contentModel, "other");
                }
                
                // The URL opens only if it is non-empty and the activity is still reachable; e.g.
                // a detail click with a null contentModel tracks "submit" but opens nothing.
                if (!TextUtils.isEmpty(targetUrl)) {
                    Activity activity = activityRef.get();
                    if (activity != null) {
                        ShareManager2.getInstance().openUrl(activity, targetUrl);
                    }
                }
            }
            
            @Override
            public void onDismiss() {
                if (contentModel != null && !clicked) {
                    ShareEventTracker.trackClick(contentModel, "cancel");
                    ShareManager2.getInstance().onTokenDismiss(tokenDialog, contentModel);
                }
            }
        };
        
        // With a null dialog the callback is not attached to anything.
        if (this.tokenDialog != null) {
            this.tokenDialog.initTokenDialog(contentModel, tokenCallback);
        }
    }
    
    public void dismissDialog() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        
        if (tokenDialog != null && tokenDialog.isShowing()) {
            try {
                tokenDialog.dismiss();
            } catch (Throwable e) {
            }
        }
    }
    
    public void showDialog() {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (tokenDialog == null || ShareManager2.getInstance().isDialogShown(tokenDialog)) {
            //无法show
        } else {
            tokenDialog.show();
        }
        // Show tracking and onTokenShow run even when the dialog is null or already shown, as long
        // as the activity is alive.
        ShareEventTracker.trackShow(contentModel);
        ShareManager2.getInstance().onTokenShow(tokenDialog, contentModel);
    }
}
