/*
 * Forwards connection callbacks into the owning ApiClientImpl, taking the owner's lock around each
 * update and releasing it in finally so an exception cannot leave it held.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.zabt;

/**
 * 连接回调的适配器类，在 {@link ApiClientImpl} 对象的锁内记录连接结果并更新其状态。
 */
public final class ConnectionCallbackAdapter implements zabt {

    public final ApiClientImpl owner;

    public ConnectionCallbackAdapter(ApiClientImpl owner) {
        this.owner = owner;
    }

    /**
     * Success is recorded as RESULT_SUCCESS whatever the bundle holds, then signalled like a
     * failure.
     */
    @Override
    public final void zab(@Nullable Bundle bundle) {
        ApiClientImpl.getLock(owner).lock();
        try {
            ApiClientImpl.setConnectionResult(owner, ConnectionResult.RESULT_SUCCESS);
            ApiClientImpl.signalConnected(owner);
        } finally {
            ApiClientImpl.getLock(owner).unlock();
        }
    }

    @Override
    public final void zac(@NonNull ConnectionResult connectionResult) {
        ApiClientImpl.getLock(owner).lock();
        try {
            ApiClientImpl.setConnectionResult(owner, connectionResult);
            ApiClientImpl.signalConnected(owner);
        } finally {
            ApiClientImpl.getLock(owner).unlock();
        }
    }

    /**
     * Alternates on the resuming flag: one call sets it and reports onConnectionSuspended, the
     * next clears it and dispatches a disconnect with the same arguments.
     */
    @Override
    public final void zab(int argument, boolean reconnect) {
        ApiClientImpl.getLock(owner).lock();
        try {
            if (ApiClientImpl.isResuming(owner)) {
                ApiClientImpl.setResuming(owner, false);
                ApiClientImpl.dispatchDisconnect(owner, argument, reconnect);
            } else {
                ApiClientImpl.setResuming(owner, true);
                ApiClientImpl.getCallbacks(owner).onConnectionSuspended(argument);
            }
        } finally {
            ApiClientImpl.getLock(owner).unlock();
        }
    }
}
