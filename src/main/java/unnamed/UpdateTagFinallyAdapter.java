/*
 * Adapts an IUpdateTagListener to the IWriteUpdateTagListener used for tag writes by forwarding
 * onFinally, so a finished write ends the caller's update.
 */
package unnamed;

import com.ss.android.ugc.effectmanager.effect.listener.IUpdateTagListener;
import com.ss.android.ugc.effectmanager.effect.listener.IWriteUpdateTagListener;

public final class UpdateTagFinallyAdapter implements IWriteUpdateTagListener {

    public final IUpdateTagListener updateTagListener;

    @Override
    public final void onFinally() {
        IUpdateTagListener iUpdateTagListener = this.updateTagListener;
        // A null listener is accepted, and onFinally then does nothing.
        if (iUpdateTagListener != null) {
            iUpdateTagListener.onFinally();
        }
    }

    public UpdateTagFinallyAdapter(IUpdateTagListener iUpdateTagListener) {
        this.updateTagListener = iUpdateTagListener;
    }
}
