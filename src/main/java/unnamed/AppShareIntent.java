package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Hands a piece of content to one app through Android's share intent (ACTION_SEND, text/plain,
 * the title as subject and the text as body).
 */
final class AppShareIntent {
    private AppShareIntent() {
    }

    static boolean send(Context context, String packageName, ShareContent shareContent) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, shareContent.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, shareContent.getText());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
