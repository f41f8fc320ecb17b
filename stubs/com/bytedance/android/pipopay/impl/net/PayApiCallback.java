// Stands in for the PipoPay payment SDK's server-call callback (the maker's, not rebuilt): the
// answer's entity, or the failure as a payment response.
package com.bytedance.android.pipopay.impl.net;

import unnamed.PaymentResponse;

public interface PayApiCallback<T> {
    void onSuccess(T entity);

    void onFailed(PaymentResponse response);
}
