/*
 * Shows a modal dialog with a self-injury notice: cancel dismisses it, and the support button
 * opens a help page in the live browser service. Nothing is shown for a null context.
 */
package unnamed;

import android.content.Context;

import com.bytedance.android.live.broadcast.R;
import com.bytedance.android.live.browser.IBrowserService;

public class SelfInjuryDialog {

    /**
     * 自残提示弹窗
     *
     * @param context 上下文
     */
    public static void showSelfInjuryDialog(final Context context) {
        if (context == null) {
            return;
        }
        LiveModalDialog.Builder builder = new LiveModalDialog.Builder(context);
        builder.setContent(R.string.ttlive_self_injury_notify);
        builder.setNegativeButton(R.string.ttlive_text_cancel, (dialog, which) -> dialog.dismiss());
        builder.setPositiveButton(R.string.ttlive_get_support, (dialog, which) -> {
            // The URL is built when the button is pressed, appending the localized title string
            // from the captured context as the last query parameter.
            String url = "https://www.tiktok.com/aweme/in_app"
                    + "/suicide/help/?is_live=1&enter_from"
                    + "=livestream_keyword_popup&title="
                    + context.getString(R.string.ttlive_prevent_suiside_help);
            ServiceLocator2.getService(IBrowserService.class)
                    .webViewManager().startLiveBrowser(context, BrowserParamsFactory.createBlankParams(url));
        });
        builder.create().show();
    }
}
