// Stand-in for the in-app-purchase SDK's view callback: the host's progress dialog, shown while a
// payment step runs.
package com.ss.caijing.globaliap;

public interface IViewCallback {
    void onProgressDialogShow(boolean show);
}
