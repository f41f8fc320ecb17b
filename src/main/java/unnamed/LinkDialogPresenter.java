package unnamed;

import com.bytedance.android.live.liveinteract.contract.LinkDialogContract;

/**
 * The link dialog's presenter. The dialog's pages make their own requests, so it holds nothing
 * that outlives the dialog.
 */
public class LinkDialogPresenter implements LinkDialogContract.Presenter {

    @Override
    public void detachView() {
    }
}
