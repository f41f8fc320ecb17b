/*
 * Shares a title and text by SMS. share opens the system messaging composer with the body filled
 * in. onActivityResult maps the composer's result back to the share callback under the MESSAGE
 * channel and then finishes the activity. Both sides use request code 666 to tie the result to
 * this share.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.buzzvideo.share.api.callback.ShareResultCallback;
import com.bytedance.buzzvideo.share.impl.R;
import com.bytedance.buzzvideo.share.impl.share.IShareConfig;

public final class SmsShareConfig implements IShareConfig {

    public final String title;
    public final String content;
    public final SharePanelItem2 shareChannel;

    public SmsShareConfig(String title, String content) {
        this.title = title;
        this.content = content;
        this.shareChannel = SharePanelItem2.MESSAGE;
    }

    @Override
    public void onActivityResult(Activity activity, ShareResultCallback callback, int requestCode, int resultCode, Intent intent) {
        // Results for other request codes are ignored, and the activity is left running.
        if (requestCode != 666) {
            return;
        }
        // resultCode -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; any other code is reported
        // as an error.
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
        // Runs after any of the three outcomes, including when callback is null.
        activity.finish();
    }

    @Override
    public void share(Activity activty, ShareResultCallback callback) {
        Intent intent = new Intent("android.intent.action.SENDTO");
        // An smsto: URI with no number lets the user choose the recipient in the messaging app.
        intent.setData(Uri.parse("smsto:"));
        StringBuilder sb = new StringBuilder();
        // The body is the title and content joined by one space, so Hi and Watch this give Hi
        // Watch this.
        sb.append(this.title);
        sb.append(" ");
        sb.append(this.content);
        intent.putExtra("sms_body", sb.toString());
        try {
            activty.startActivityForResult(intent, 666);
        } catch (ActivityNotFoundException e) {
            ContextExtKt.postToastFormat(AppHolder.Companion.getInstance().getApp(), R.string.please_install_or_update_the_xxx_app_and_try_again, new Object[]{AppHolder.Companion.getInstance().getApp().getString(R.string.share_message)});
            callback.onError(this.shareChannel);
        }
    }
}
