package com.bytedance.android.live.liveinteract.contract;

public interface LinkDialogContract$Presenter {
    /**
     * The only method a presenter must provide; it ends the presenter's tie to its view.
     */
    void detachView();
}
