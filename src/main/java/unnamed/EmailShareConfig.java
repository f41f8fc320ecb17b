/*
 * Sends a prepared title and content through a mail app and turns the outcome into
 * ShareResultCallback calls on the EMAIL channel. share starts the mail activity for a result
 * under request code 667. The outcome reaches the callback only when onActivityResult is called
 * with that result: it matches the code, maps the result code to success, cancel or error, and
 * finishes the activity. When no app can take the intent, share shows a toast and reports the
 * error at once.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.buzzvideo.share.impl.share.IShareConfig;

/**
 * Shares title and content through the mail app and reports every outcome on the EMAIL channel.
 */
public final class EmailShareConfig implements IShareConfig {

    public final String title;
    public final String content;
    public final SharePanelItem2 shareChannel;

    public EmailShareConfig(String title, String content) {
        this.title = title;
        this.content = content;
        this.shareChannel = SharePanelItem2.EMAIL;
    }

    @Override
    public void onActivityResult(Activity activity, ShareResultCallback callback, int requestCode, int resultCode, Intent intent) {
        // 667 matches the request code used in share. Results for other requests are ignored.
        if (requestCode != 667) {
            return;
        }
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other result code counts as an
        // error.
        switch(resultCode) {
            case -1:
                if (callback != null) {
                    callback.onSuccess(this.shareChannel);
                }
                break;
            case 0:
                if (callback != null) {
                    callback.onCancelled(this.shareChannel);
                }
                break;
            default:
                if (callback != null) {
                    callback.onError(this.shareChannel);
                }
                break;
        }
        // The activity is finished whatever the result, even when callback is null.
        activity.finish();
    }

    @Override
    public void share(Activity activity, ShareResultCallback callback) {
        // "mailto:" with no address leaves the recipient for the user to pick.
        Intent intent = new Intent("android.intent.action.SENDTO");
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, this.title);
        intent.putExtra(Intent.EXTRA_TEXT, this.content);
        try {
            activity.startActivityForResult(intent, 667);
        } catch (ActivityNotFoundException e) {
            // The prompt is formatted with the email label as the app's name.
            ContextExtKt.postToastFormat(AppHolder.Companion.getInstance().getApp(), R.string.please_install_or_update_the_xxx_app_and_try_again, new Object[]{AppHolder.Companion.getInstance().getApp().getString(R.string.share_email)});
            callback.onError(this.shareChannel);
        }
    }
}
