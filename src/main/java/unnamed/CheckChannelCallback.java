/*
 * Adapts the Boolean result of a check-channel task to an optional channel listener, forwarding
 * success and failure only when a listener was given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.ss.android.ugc.effectmanager.effect.listener.ICheckChannelListener;

public final class CheckChannelCallback extends EffectListRepositoryImpl.ResultCallback {
    public final ICheckChannelListener listener;

    
    public CheckChannelCallback(ICheckChannelListener listener) {
        this.listener = listener;
    }

    public void notifySuccess(boolean success) {
        ICheckChannelListener l = this.listener;
        if (l != null) {
            l.checkChannelSuccess(success);
        }
    }

    @Override
    public void onFail(EffectException exceptionResult) {
        // The null check runs before the listener test, so a null exception throws even when no
        // listener is set.
        Intrinsics.checkNotNullParameter(exceptionResult, "exceptionResult");
        ICheckChannelListener l = this.listener;
        if (l != null) {
            l.checkChannelFailed(exceptionResult);
        }
    }

    @Override
    public void onSuccess(Boolean result) {
        // Auto-unboxing happens here, so a null Boolean result throws NullPointerException before
        // notifySuccess runs.
        notifySuccess(result);
    }
}
