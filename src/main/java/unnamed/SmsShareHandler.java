package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.bytedance.ug.sdk.share.impl.share.action.IShareAction;

/**
 * Hands the content to the messaging app: ACTION_SENDTO smsto: with the content's text as the
 * message body.
 */
public class SmsShareHandler implements IShareAction {
    private final Context context;

    public SmsShareHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean doShare(ShareContent shareContent) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", shareContent.getText());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
        return true;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
