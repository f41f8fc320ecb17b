package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts the content's text (the link it carries) on the clipboard; the target url, as the share panel
 * reworked it for the channel, where there is one.
 */
public class CopyLinkShare extends ShareChannelBase {
    public CopyLinkShare(Context context) {
        super(context);
    }

    @Override
    public boolean share(ShareContent shareContent) {
        ClipboardManager clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(shareContent.getTitle(),
                shareContent.getTargetUrl() != null ? shareContent.getTargetUrl() : shareContent.getText()));
        return true;
    }

    @Override
    public boolean isEnable() {
        return true;
    }
}
