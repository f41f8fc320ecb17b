package com.bytedance.android.live.wallet;

import io.reactivex.Observable;

/**
 * A step run once a recharge is done (such as buying a package with the new diamonds); its type
 * tells the purchase listener which step succeeded.
 */
public interface PostRechargeUserCase {
    int getType();

    Observable<?> execute();
}
