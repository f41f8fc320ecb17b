/*
 * Shows a download progress dialog whose cancel settings come from ShareManager. The latest
 * progress is kept in a field and pushed to the inflated progress view only while the dialog is
 * showing.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.bytedance.share_ui.R;
import com.bytedance.ug.sdk.share.api.ui.IDownloadProgressDialog;
import com.bytedance.ug.sdk.share.impl.ui.view.DownloadProgressView;

public class ShareDownloadProgressDialog extends BaseShareDialog implements IDownloadProgressDialog {
    public DownloadProgressView progressView;
    /**
     * Starts at 0 and holds the last value given to setProgress, with no range check here.
     */
    public int progress = 0;

    public ShareDownloadProgressDialog(@NonNull Activity activity) {
        super(activity, R.style.share_sdk_token_dialog);
        setCancelable(ShareManager.getInstance().isCancelable());
        setCanceledOnTouchOutside(ShareManager.getInstance().isCanceledOnTouchOutside());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.share_sdk_download_progress_dlg, null);
        progressView = view.findViewById(R.id.share_download_pv);
        updateProgress();
        setContentView(view);
    }

    @Override
    public void setProgress(int progress) {
        // Only a changed value is stored, but the view refresh runs either way.
        if (this.progress != progress) {
            this.progress = progress;
        }
        updateProgress();
    }

    public final void updateProgress() {
        // progressView is set only in onCreate, so the showing check also keeps it from being used
        // before it exists.
        if (isShowing()) {
            progressView.setProgress(progress);
        }
    }
}
