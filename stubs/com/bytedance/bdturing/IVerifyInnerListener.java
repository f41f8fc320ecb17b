// Stand-in for the verification (captcha) SDK's inner listener: the verify dialog, which the page's
// JS calls resize and close.
package com.bytedance.bdturing;

public interface IVerifyInnerListener {
    void onSetDialogSize(int width, int height);

    void clearDialogResource();
}
