package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdkapi.host.base.IBaseHostWallet;

/**
 * The host app's wallet.
 */
public interface IHostWallet extends IService, IBaseHostWallet {

    /**
     * Told the outcome of a payment verification; nothing shows what it is told, so it has no
     * members yet.
     */
    interface IVerifyResult {
    }
}
