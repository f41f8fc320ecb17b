package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Shares through the system's share chooser: ACTION_SEND, text/plain, the title as subject and the
 * text as body (the target url, as the share panel reworked it for the channel, where there is one).
 */
public class SystemShare extends ShareChannelBase {
    public SystemShare(Context context) {
        super(context);
    }

    @Override
    public boolean share(ShareContent shareContent) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, shareContent.getTargetUrl() != null ? shareContent.getTargetUrl() : shareContent.getText());
        Intent chooser = Intent.createChooser(intent, shareContent.getTitle());
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(chooser);
        return true;
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
