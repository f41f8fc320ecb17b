/*
 * Holder class for a callback that receives login parameters or a cancel.
 */
package com.bytedance.android.livesdkapi.host.user;

import java.util.Map;

public class ILoginTokenCallback {
public interface TokenCallBack {
        void onSuccess(Map<String, String> params);

        void onCancel();
    }
}
