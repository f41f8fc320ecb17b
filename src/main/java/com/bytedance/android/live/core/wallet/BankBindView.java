/*
 * MVP view callbacks for bank binding: the bind succeeds or fails, loading is shown, and a
 * verification-code request returns a result or an error.
 */
package com.bytedance.android.live.core.wallet;

import com.bytedance.ies.mvp.MVPView;

import unnamed.VerifyCodeResult;

public interface BankBindView extends MVPView {

    void onBindBankSuccess();

    void onBindBankFail(Exception e);

    void onShowLoading();

    void onGetVerifyCodeSuccess(VerifyCodeResult result);

    void onGetVerifyCodeFail(Exception e);
}
