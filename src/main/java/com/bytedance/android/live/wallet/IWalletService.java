package com.bytedance.android.live.wallet;

import com.bytedance.android.live.base.IService;

/**
 * The live part's wallet service, registered in ServiceLocator2.
 */
public interface IWalletService extends IService {
    IWalletCenter walletCenter();
}
