// Stand-in for the account SDK's IBdTruing: the human-verification (captcha) hook the SDK calls
// when the server asks for a check.
package com.ss.android.account.dbtring;

import android.content.Context;

public interface IBdTruing {
    boolean init(Context context);

    boolean forceDisable();

    void showVerifyDialog(int scene, IAccountBdTuringCallback callback);

    interface IAccountBdTuringCallback {
        void onSuccess();

        void onFail();
    }
}
