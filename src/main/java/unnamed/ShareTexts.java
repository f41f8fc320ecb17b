/*
 * Picks the text and link that the email and message items send, checking the three sources in a
 * fixed order, and starts their intents.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bytedance.buzzvideo.share.api.bean.IShareBean;
import com.bytedance.common.bean.FeedBean;
import com.bytedance.common.bean.ProfileBean;

/**
 * Title and link of what the system share items (email, message) send: the share bean first, then
 * the feed item, then the profile.
 */
final class ShareTexts {
    private ShareTexts() {
    }

    /**
     * Only the first non-null source counts. A share bean whose title is null gives null, not the
     * feed's title. With all three sources null, the result is an empty string.
     */
    static String title(IShareBean shareBean, FeedBean feedBean, ProfileBean profileBean) {
        if (shareBean != null) {
            return shareBean.getShareTitle();
        }
        if (feedBean != null) {
            return feedBean.getTitle();
        }
        return profileBean != null ? profileBean.getName() : "";
    }

    static String url(IShareBean shareBean, FeedBean feedBean, ProfileBean profileBean) {
        if (shareBean != null) {
            return shareBean.getShareUrl();
        }
        if (feedBean != null) {
            return feedBean.getShareUrl();
        }
        return profileBean != null ? profileBean.getShareUrl() : "";
    }

    static void start(Context context, Intent intent) {
        // A context that is not an Activity, such as the application, has no task to start into,
        // so the intent needs FLAG_ACTIVITY_NEW_TASK, as Android requires.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
