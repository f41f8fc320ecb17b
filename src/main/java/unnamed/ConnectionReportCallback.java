/*
 * Receives the service-binding report for one Api and hands it to an ErrorReporter that it holds
 * only weakly. onReportServiceBinding must run on the looper of the reporter's api client. Under
 * the reporter's lock, and only while the reporter is in state 0, it records the result as a
 * failure for this api when F() is false, then lets the reporter proceed once canProceed allows.
 */
package unnamed;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.lang.ref.WeakReference;

public final class ConnectionReportCallback implements BaseGmsClient.ConnectionProgressReportCallbacks {

    public final Api<?> api;
    public final boolean autoManage;
    /**
     * Weak so that a pending callback does not keep the reporter alive; once the reporter is
     * collected, reports are silently dropped.
     */
    public final WeakReference<ErrorReporter> mRef;

    public ConnectionReportCallback(ErrorReporter errorReporter, Api<?> api, boolean autoManage) {
        this.mRef = new WeakReference<>(errorReporter);
        this.api = api;
        this.autoManage = autoManage;
    }

    public static boolean isAutoManage(ConnectionReportCallback callback) {
        return callback.autoManage;
    }

    @Override // com.google.android.gms.common.internal.BaseGmsClient.ConnectionProgressReportCallbacks
    public final void onReportServiceBinding(@NonNull ConnectionResult connectionResult) {
        ErrorReporter errorReporter = this.mRef.get();
        if (errorReporter == null) {
            return;
        }
        Preconditions3.checkState(Looper.myLooper() == ErrorReporter.getStateManager(errorReporter).apiClient.getLooper(), "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        ErrorReporter.getLock(errorReporter).lock();
        try {
            if (ErrorReporter.isInState(errorReporter, 0)) {
                if (!connectionResult.F()) {
                    ErrorReporter.recordFailure(errorReporter, connectionResult, this.api, this.autoManage);
                }
                if (ErrorReporter.canProceed(errorReporter)) {
                    ErrorReporter.proceed(errorReporter);
                }
            }
        } finally {
            // Released in finally so an exception from recordFailure or proceed cannot leave the
            // reporter's lock held.
            ErrorReporter.getLock(errorReporter).unlock();
        }
    }
}
